package app.network;

import android.content.Context;
import android.text.TextUtils;

import app.data.RepositoryApi;
import app.util.AppUtils;
import app.util.NetworkUtils;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.RefreshTokenBody;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 for a signed-in user: the session is refreshed once with the stored refresh token
 * through the registered API ({@code POST v2/account/auth/refresh}), the new tokens are stored, and
 * the request is sent again with the new bearer token. Without a session, or when the refresh
 * fails, it gives up and the 401 reaches the caller.
 */
public class AuthInterceptor implements Authenticator {
    private static final String REFRESH_PATH = "v2/account/auth/refresh";

    private final LoggedInUser loggedInUser;
    private final RepositoryApi repositoryApi;
    private KompassApiService apiService;

    public AuthInterceptor(LoggedInUser loggedInUser, RepositoryApi repositoryApi, String baseUrl, String secret, String apiKey, Context context) {
        this.loggedInUser = loggedInUser;
        this.repositoryApi = repositoryApi;
    }

    /**
     * The service the refresh call goes through. Until one is registered no refresh is tried.
     */
    public void register(KompassApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        // A failed refresh call, or a request that already failed after a retry, is not retried.
        if (response.code() != 401 || apiService == null || response.priorResponse() != null
                || response.request().url().encodedPath().endsWith(REFRESH_PATH)) {
            return null;
        }
        UserDb user = loggedInUser.getLoggedInUser();
        if (user == null || !loggedInUser.isUserLoggedIn() || TextUtils.isEmpty(user.getRefreshToken())) {
            return null;
        }
        // Another request may have refreshed the session while this one was in flight; then the
        // current token is tried without refreshing again.
        String sentAuthorization = response.request().header("Authorization");
        String currentAuthorization = NetworkUtils.bearerToken(user.getToken());
        if (sentAuthorization != null && !sentAuthorization.equals(currentAuthorization)) {
            return withToken(response.request(), user.getToken());
        }
        retrofit2.Response<LoginResponse> refreshed = apiService.refreshAuthTokenCall(new RefreshTokenBody(user.getRefreshToken())).execute();
        LoginResponse body = refreshed.body();
        if (!refreshed.isSuccessful() || body == null || TextUtils.isEmpty(body.getToken())) {
            return null;
        }
        UserDb updated = AppUtils.mergeUserData(user, body);
        repositoryApi.updateUser(updated);
        loggedInUser.refreshUserDb();
        return withToken(response.request(), body.getToken());
    }

    private static Request withToken(Request request, String token) {
        return request.newBuilder().header("Authorization", NetworkUtils.bearerToken(token)).build();
    }
}
