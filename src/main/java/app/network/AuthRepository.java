package app.network;

import io.reactivex.Single;
import io.reactivex.SingleSource;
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
    public static SingleSource loginResultFromBodyAdapter(AuthRepository authRepository, Response response) {
        return authRepository.loginResultFromBody(response);
    }

    public static SingleSource registerResultAdapter(AuthRepository authRepository, Response response) {
        return authRepository.registerResult(response);
    }

    public static SingleSource loginResultAdapter(AuthRepository authRepository, Response response) {
        return authRepository.loginResult(response);
    }

    /**
     * Success means any 2xx status. The body is cast without a null check.
     */
    private SingleSource loginResult(Response response) {
        return response.isSuccessful()
                ? Single.just((LoginResponse) response.body())
                : Single.error(RetrofitException.create(response, errorHandler));
    }

    private SingleSource loginResultFromBody(Response response) {
        return response.isSuccessful()
                ? Single.just((LoginResponse) response.body())
                : Single.error(RetrofitException.create(response, errorHandler));
    }

    private SingleSource registerResult(Response response) {
        return response.isSuccessful()
                ? Single.just((RegisterResponse) response.body())
                : Single.error(RetrofitException.create(response, errorHandler));
    }

    private SingleSource loginResultWithError(Response response) {
        return response.isSuccessful()
                ? Single.just((LoginResponse) response.body())
                : Single.error(RetrofitException.create(response, errorHandler));
    }

    public static SingleSource loginResultMapper(AuthRepository authRepository, Response response) {
        return authRepository.loginResultWithError(response);
    }

    @Override
    public Single createRegisterCall(RegisterBody body) {
        return authApi.registerAccount(body, AppUtils.getAppLanguage())
                .flatMap(new RegisterResponseMapper(this));
    }

    @Override
    public Single createProviderLoginCall(LoginWithProvider loginWithProvider) {
        // The provider code/token is sent URL-safe Base64 encoded.
        byte[] encodedBytes = Base64.encode(loginWithProvider.getCodeOrToken().getBytes(), Base64.URL_SAFE);
        // getBytes() above uses the platform default charset. URL_SAFE writes '-' and '_' in place
        // of '+' and '/': bytes ">>?" give "Pj4/" in standard Base64 and "Pj4_" here.
        try {
            // This overwrites the caller's object, so passing the same instance twice encodes the
            // token twice.
            loginWithProvider.setCodeOrToken(new String(encodedBytes, "UTF-8"));
            return authApi.signInWithProvider(loginWithProvider, AppUtils.getAppLanguage())
                    .flatMap(new LoginResponseMapper(this));
        } catch (UnsupportedEncodingException e) {
            // The String constructor declares this checked exception for a charset name. The
            // failure is returned as an error result rather than thrown.
            e.printStackTrace();
            return Single.error(e);
        }
    }

    @Override
    public Single createBasicLoginCall(BasicLoginBody basicLoginBody) {
        return authApi.signInBasic(basicLoginBody, AppUtils.getAppLanguage())
                .flatMap(new ResponseMapper(this));
    }

    @Override
    public Single createTwitterLoginCall(LoginTwitterBody loginTwitterBody) {
        // Unlike the other calls, the Twitter login sends no app language.
        return authApi.authenticateTwitter(loginTwitterBody)
                .n(new LoginTwitterMapper(this));
    }
}
