package app.di;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.ApiService;
import app.network.AuthInterceptor;
import q4.c_2;
import q4.e_2;

/**
 * Each get() asks both providers again and creates a service through createAndRegisterService,
 * registering it with the interceptor each time.
 */
public final class AuthServiceFactory implements c_2<ApiService> {
    private final ApiClientModule module;
    private final Provider<AuthInterceptor> sessionProvider;
    private final Provider<Retrofit> retrofitProvider;

    public AuthServiceFactory(ApiClientModule apiClientModule, Provider<Retrofit> retrofitProvider, Provider<AuthInterceptor> sessionProvider) {
        this.module = apiClientModule;
        this.retrofitProvider = retrofitProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AuthServiceFactory create(ApiClientModule apiClientModule, Provider<Retrofit> retrofitProvider, Provider<AuthInterceptor> sessionProvider) {
        return new AuthServiceFactory(apiClientModule, retrofitProvider, sessionProvider);
    }

    public static ApiService provide(ApiClientModule apiClientModule, Provider<Retrofit> retrofitProvider, Provider<AuthInterceptor> sessionProvider) {
        // retrofitProvider is read before sessionProvider. The constructor takes them in that same
        // order, which differs from the field order.
        return provideNonNull(apiClientModule, retrofitProvider.get(), sessionProvider.get());
    }

    public static ApiService provideNonNull(ApiClientModule apiClientModule, Retrofit retrofit, AuthInterceptor authInterceptor) {
        return (ApiService) e_2.c(apiClientModule.createAndRegisterService(retrofit, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiService get() {
        return provide(this.module, this.retrofitProvider, this.sessionProvider);
    }
}
