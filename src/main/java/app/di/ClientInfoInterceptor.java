package app.di;

import android.content.Context;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ClientInfoInterceptor implements Interceptor {
    public final WhiteConfigFile config;
    public final Context context;
    public final LoggedInUser user;

    public ClientInfoInterceptor(WhiteConfigFile whiteConfigFile, Context context, LoggedInUser loggedInUser) {
        this.config = whiteConfigFile;
        this.context = context;
        this.user = loggedInUser;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        return ApiClientModule.proceedWithClientHeaders(this.config, this.context, this.user, chain);
    }
}
