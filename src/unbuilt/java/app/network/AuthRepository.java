package app.network;

import android.util.Base64;

import eu.ixmero.kompass.exceptions.RetrofitException;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.RegisterResponse;
import eu.ixmero.kompass.model.login.BasicLoginBody;
import eu.ixmero.kompass.model.login.LoginTwitterBody;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import eu.ixmero.kompass.model.login.RegisterBody;

import app.util.AppUtils;

import java.io.UnsupportedEncodingException;

import retrofit2.Response;

/**
 * Every result path goes through a helper that turns a non-2xx response into a RetrofitException
 * built with the shared error handler.
 */
public class AuthRepository extends BaseRepository implements LoginRequestFactory {

    public AuthRepository(KompassApiService authApi, ErrorHandler errorHandler) {
        super(authApi, errorHandler);
    }

    /**
     * These static adapters let the mapper classes reach the private result helpers while holding
     * only this repository.
     */
    public static E5.A_2 loginResultFromBodyAdapter(AuthRepository authRepository, Response response) {
        return authRepository.loginResultFromBody(response);
    }

    public static E5.A_2 registerResultAdapter(AuthRepository authRepository, Response response) {
        return authRepository.registerResult(response);
    }

    public static E5.A_2 loginResultAdapter(AuthRepository authRepository, Response response) {
        return authRepository.loginResult(response);
    }

    /**
     * Success means any 2xx status. The body is cast without a null check.
     */
    private E5.A_2 loginResult(Response response) {
        return response.isSuccessful()
                ? E5.w_2.o((LoginResponse) response.body())
                : E5.w_2.l(RetrofitException.create(response, errorHandler));
    }

    private E5.A_2 loginResultFromBody(Response response) {
        return response.isSuccessful()
                ? E5.w_2.o((LoginResponse) response.body())
                : E5.w_2.l(RetrofitException.create(response, errorHandler));
    }

    private E5.A_2 registerResult(Response response) {
        return response.isSuccessful()
                ? E5.w_2.o((RegisterResponse) response.body())
                : E5.w_2.l(RetrofitException.create(response, errorHandler));
    }

    private E5.A_2 loginResultWithError(Response response) {
        return response.isSuccessful()
                ? E5.w_2.o((LoginResponse) response.body())
                : E5.w_2.l(RetrofitException.create(response, errorHandler));
    }

    public static E5.A_2 loginResultMapper(AuthRepository authRepository, Response response) {
        return authRepository.loginResultWithError(response);
    }

    @Override
    public E5.w_2 createRegisterCall(RegisterBody body) {
        return authApi.registerAccount(body, AppUtils.getAppLanguage())
                .n(new RegisterResponseMapper(this));
    }

    @Override
    public E5.w_2 createProviderLoginCall(LoginWithProvider loginWithProvider) {
        // The provider code/token is sent URL-safe Base64 encoded.
        byte[] encodedBytes = Base64.encode(loginWithProvider.getCodeOrToken().getBytes(), Base64.URL_SAFE);
        // getBytes() above uses the platform default charset. URL_SAFE writes '-' and '_' in place
        // of '+' and '/': bytes ">>?" give "Pj4/" in standard Base64 and "Pj4_" here.
        try {
            // This overwrites the caller's object, so passing the same instance twice encodes the
            // token twice.
            loginWithProvider.setCodeOrToken(new String(encodedBytes, "UTF-8"));
            return authApi.signInWithProvider(loginWithProvider, AppUtils.getAppLanguage())
                    .n(new LoginResponseMapper(this));
        } catch (UnsupportedEncodingException e) {
            // The String constructor declares this checked exception for a charset name. The
            // failure is returned as an error result rather than thrown.
            e.printStackTrace();
            return E5.w_2.l(e);
        }
    }

    @Override
    public E5.w_2 createBasicLoginCall(BasicLoginBody basicLoginBody) {
        return authApi.signInBasic(basicLoginBody, AppUtils.getAppLanguage())
                .n(new ResponseMapper(this));
    }

    @Override
    public E5.w_2 createTwitterLoginCall(LoginTwitterBody loginTwitterBody) {
        // Unlike the other calls, the Twitter login sends no app language.
        return authApi.authenticateTwitter(loginTwitterBody)
                .n(new LoginTwitterMapper(this));
    }
}
