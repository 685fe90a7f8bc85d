/*
 * Dagger factory that builds the service proxy from a Retrofit instance and registers it with an
 * AuthInterceptor through ApiClientModule.createAndRegisterService.
 */
package app.di;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.KompassApiService;
import app.network.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AuthServiceFactory implements Factory<KompassApiService> {
    private final ApiClientModule module;
    private final Provider<AuthInterceptor> sessionProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * The constructor takes retrofitProvider before sessionProvider, the reverse of the field
     * order; create and provide follow the constructor's order.
     */
    public AuthServiceFactory(ApiClientModule apiClientModule, Provider<Retrofit> retrofitProvider, Provider<AuthInterceptor> sessionProvider) {
        this.module = apiClientModule;
        this.retrofitProvider = retrofitProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AuthServiceFactory create(ApiClientModule apiClientModule, Provider<Retrofit> retrofitProvider, Provider<AuthInterceptor> sessionProvider) {
        return new AuthServiceFactory(apiClientModule, retrofitProvider, sessionProvider);
    }

    public static KompassApiService provide(ApiClientModule apiClientModule, Provider<Retrofit> retrofitProvider, Provider<AuthInterceptor> sessionProvider) {
        // Java evaluates arguments left to right, so the Retrofit is fetched first; if that
        // provider throws, sessionProvider is never asked.
        return provideNonNull(apiClientModule, retrofitProvider.get(), sessionProvider.get());
    }

    public static KompassApiService provideNonNull(ApiClientModule apiClientModule, Retrofit retrofit, AuthInterceptor authInterceptor) {
        return (KompassApiService) Preconditions.checkNotNull(apiClientModule.createAndRegisterService(retrofit, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KompassApiService get() {
        // Each get() creates and registers a new proxy.
        return provide(this.module, this.retrofitProvider, this.sessionProvider);
    }
}
