package app.di;

import eu.ixmero.kompass.model.LoggedInUser;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class JwtKeyInterceptor implements Interceptor {
    public final LoggedInUser user;
    public final String key;

    public JwtKeyInterceptor(LoggedInUser loggedInUser, String key) {
        this.user = loggedInUser;
        this.key = key;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        return ApiClientModule.proceedWithKeyAndJwt(this.user, this.key, chain);
    }
}
