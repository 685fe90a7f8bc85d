/*
 * An OkHttp interceptor that holds the logged-in user, a context, a config, the base URL and a
 * secret. For each request it hands the chain and these values to
 * ApiClientModule.proceedWithSignedRequest, whose result becomes the response.
 */
package app.di;

import android.content.Context;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SessionAuthInterceptor implements Interceptor {
    public final LoggedInUser user;
    public final Context context;
    public final WhiteConfigFile config;
    public final String baseUrl;
    public final String secret;

    public SessionAuthInterceptor(LoggedInUser loggedInUser, Context context, WhiteConfigFile whiteConfigFile, String baseUrl, String secret) {
        this.user = loggedInUser;
        this.context = context;
        this.config = whiteConfigFile;
        this.baseUrl = baseUrl;
        this.secret = secret;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Any IOException from the delegated call propagates to OkHttp and fails that request.
        return ApiClientModule.proceedWithSignedRequest(this.user, this.context, this.config, this.baseUrl, this.secret, chain);
    }
}
