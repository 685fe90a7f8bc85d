/*
 * Dagger factory that builds an OkHttpClient with ApiClientModule.buildTlsClient. It pulls the
 * user, key, AppConfig interceptor and Context from their providers each time a client is
 * requested.
 */
package app.di;

import android.content.Context;

import eu.ixmero.kompass.model.LoggedInUser;

import javax.inject.Provider;

import app.network.AppConfig;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProxyClientFactory implements Factory<OkHttpClient> {
    private final ApiClientModule module;
    private final Provider<AppConfig> interceptorProvider;
    /**
     * Its String becomes the key query parameter that JwtKeyInterceptor adds to every request made
     * by the built client.
     */
    private final Provider<String> keyProvider;
    private final Provider<LoggedInUser> userProvider;
    private final Provider<Context> contextProvider;

    public ProxyClientFactory(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<String> keyProvider, Provider<AppConfig> interceptorProvider, Provider<Context> contextProvider) {
        this.module = apiClientModule;
        this.userProvider = userProvider;
        this.keyProvider = keyProvider;
        this.interceptorProvider = interceptorProvider;
        this.contextProvider = contextProvider;
    }

    public static ProxyClientFactory create(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<String> keyProvider, Provider<AppConfig> interceptorProvider, Provider<Context> contextProvider) {
        return new ProxyClientFactory(apiClientModule, userProvider, keyProvider, interceptorProvider, contextProvider);
    }

    public static OkHttpClient provide(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<String> keyProvider, Provider<AppConfig> interceptorProvider, Provider<Context> contextProvider) {
        // All four providers are queried on every call, left to right, so this factory holds none
        // of their values.
        return provideNonNull(apiClientModule, userProvider.get(), keyProvider.get(), interceptorProvider.get(), contextProvider.get());
    }

    public static OkHttpClient provideNonNull(ApiClientModule apiClientModule, LoggedInUser loggedInUser, String key, AppConfig appConfig, Context context) {
        // Each call builds a new OkHttpClient with its own connection pool and dispatcher. Below
        // API 24 the client also gets the custom socket settings.
        return (OkHttpClient) Preconditions.checkNotNull(apiClientModule.buildTlsClient(loggedInUser, key, appConfig, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provide(this.module, this.userProvider, this.keyProvider, this.interceptorProvider, this.contextProvider);
    }
}
