/*
 * Dagger factory for the AuthInterceptor. It pulls the user, RepositoryApi, base URL, secret,
 * config and Context from providers and passes them to ApiClientModule.createSessionState. Its
 * result type is what the sessionProvider fields of SessionClientFactory and AuthServiceFactory
 * expect.
 */
package app.di;

import android.content.Context;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

import javax.inject.Provider;

import app.data.RepositoryApi;
import app.network.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class SessionStateFactory implements Factory<AuthInterceptor> {
    private final ApiClientModule module;
    /**
     * Supplies the RepositoryApi handed straight to the AuthInterceptor constructor.
     */
    private final Provider<RepositoryApi> credentialsProvider;
    /**
     * Its String arrives in createSessionState as baseUrl.
     */
    private final Provider<String> keyProvider;
    private final Provider<String> secretProvider;
    private final Provider<WhiteConfigFile> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LoggedInUser> userProvider;

    /**
     * keyProvider and secretProvider share the type Provider<String>, so passing them in swapped
     * order compiles and exchanges baseUrl and secret.
     */
    public SessionStateFactory(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<RepositoryApi> credentialsProvider, Provider<String> keyProvider, Provider<String> secretProvider, Provider<WhiteConfigFile> configProvider, Provider<Context> contextProvider) {
        this.module = apiClientModule;
        this.userProvider = userProvider;
        this.credentialsProvider = credentialsProvider;
        this.keyProvider = keyProvider;
        this.secretProvider = secretProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static SessionStateFactory create(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<RepositoryApi> credentialsProvider, Provider<String> keyProvider, Provider<String> secretProvider, Provider<WhiteConfigFile> configProvider, Provider<Context> contextProvider) {
        return new SessionStateFactory(apiClientModule, userProvider, credentialsProvider, keyProvider, secretProvider, configProvider, contextProvider);
    }

    public static AuthInterceptor provide(ApiClientModule apiClientModule, Provider<LoggedInUser> userProvider, Provider<RepositoryApi> credentialsProvider, Provider<String> keyProvider, Provider<String> secretProvider, Provider<WhiteConfigFile> configProvider, Provider<Context> contextProvider) {
        // configProvider is queried each time, but only its API key reaches the AuthInterceptor,
        // read once when the interceptor is created.
        return provideNonNull(apiClientModule, userProvider.get(), credentialsProvider.get(), keyProvider.get(), secretProvider.get(), configProvider.get(), contextProvider.get());
    }

    public static AuthInterceptor provideNonNull(ApiClientModule apiClientModule, LoggedInUser loggedInUser, RepositoryApi repositoryApi, String baseUrl, String secret, WhiteConfigFile whiteConfigFile, Context context) {
        return (AuthInterceptor) Preconditions.checkNotNull(apiClientModule.createSessionState(loggedInUser, repositoryApi, baseUrl, secret, whiteConfigFile, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthInterceptor get() {
        // A new AuthInterceptor is created on every get().
        return provide(this.module, this.userProvider, this.credentialsProvider, this.keyProvider, this.secretProvider, this.configProvider, this.contextProvider);
    }
}
