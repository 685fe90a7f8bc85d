/*
 * Dagger factory for the session OkHttpClient. It gathers seven values from providers and passes
 * them to ApiClientModule.buildSessionClient. The resulting client runs SessionAuthInterceptor,
 * then AppConfig, and uses the AuthInterceptor as its authenticator.
 */
package app.di;

import android.content.Context;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

import javax.inject.Provider;

import app.network.AppConfig;
import app.network.AuthInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class SessionClientFactory implements Factory<OkHttpClient> {
    private final ApiClientModule module;
    private final Provider<AppConfig> interceptorProvider;
    /**
     * Its value reaches buildSessionClient as baseUrl, and from there goes to
     * SessionAuthInterceptor.
     */
    private final Provider<String> keyProvider;
    /**
     * Passed on to SessionAuthInterceptor as secret.
     */
    private final Provider<String> secretProvider;
    private final Provider<AuthInterceptor> sessionProvider;
    private final Provider<LoggedInUser> userProvider;
    private final Provider<WhiteConfigFile> configProvider;
    private final Provider<Context> contextProvider;

    /**
     * keyProvider and secretProvider are both Provider<String>, so swapping them still compiles
     * but silently exchanges baseUrl and secret. The parameter order here must match create and
     * provide.
     */
    public SessionClientFactory(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<AuthInterceptor> sessionProvider, Provider<String> keyProvider, Provider<String> secretProvider, Provider<WhiteConfigFile> configProvider, Provider<Context> contextProvider, Provider<AppConfig> interceptorProvider) {
        this.module = apiClientModule;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
        this.secretProvider = secretProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static SessionClientFactory create(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<AuthInterceptor> sessionProvider, Provider<String> keyProvider, Provider<String> secretProvider, Provider<WhiteConfigFile> configProvider, Provider<Context> contextProvider, Provider<AppConfig> interceptorProvider) {
        return new SessionClientFactory(apiClientModule, userProvider, sessionProvider, keyProvider, secretProvider, configProvider, contextProvider, interceptorProvider);
    }

    public static OkHttpClient provide(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<AuthInterceptor> sessionProvider, Provider<String> keyProvider, Provider<String> secretProvider, Provider<WhiteConfigFile> configProvider, Provider<Context> contextProvider, Provider<AppConfig> interceptorProvider) {
        // Every get() queries all seven providers once, in this order, and builds a fresh
        // OkHttpClient from the results.
        return provideNonNull(apiClientModule, userProvider.get(), sessionProvider.get(), keyProvider.get(), secretProvider.get(), configProvider.get(), contextProvider.get(), interceptorProvider.get());
    }

    public static OkHttpClient provideNonNull(ApiClientModule apiClientModule, LoggedInUser loggedInUser, AuthInterceptor authInterceptor, String baseUrl, String secret, WhiteConfigFile whiteConfigFile, Context context, AppConfig appConfig) {
        // authInterceptor becomes the client's authenticator, and appConfig becomes its second
        // interceptor, after SessionAuthInterceptor.
        return (OkHttpClient) Preconditions.checkNotNull(apiClientModule.buildSessionClient(loggedInUser, authInterceptor, baseUrl, secret, whiteConfigFile, context, appConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provide(this.module, this.userProvider, this.sessionProvider, this.keyProvider, this.secretProvider, this.configProvider, this.contextProvider, this.interceptorProvider);
    }
}
