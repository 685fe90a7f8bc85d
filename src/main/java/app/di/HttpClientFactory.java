/*
 * Produces an OkHttpClient by passing a Context, an AuthInterceptor and an AppConfig to
 * ApiClientModule.buildApiKeyClient. Unlike AuthenticatedHttpClientFactory, it takes no user or
 * config file. get() calls the static resolveAndProvide, which resolves the three providers in
 * that order, and then provideValue, which makes the module call.
 */
package app.di;

import app.network.AppConfig;
import app.network.AuthInterceptor;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory {
  private final ApiClientModule module;

  private final Provider contextProvider;

  private final Provider interceptorProvider;

  private final Provider configProvider;

  public HttpClientFactory(ApiClientModule module, Provider contextProvider,
      Provider interceptorProvider, Provider configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return resolveAndProvide(module, contextProvider, interceptorProvider, configProvider);
  }

  public static HttpClientFactory create(ApiClientModule module, Provider contextProvider,
      Provider interceptorProvider, Provider configProvider) {
    return new HttpClientFactory(module, contextProvider, interceptorProvider, configProvider);
  }

  public static OkHttpClient resolveAndProvide(ApiClientModule module,
      Provider contextProvider, Provider interceptorProvider,
      Provider configProvider) {
    // Each provider value is cast because the fields are raw; a wrong binding throws
    // ClassCastException before the module is called.
    return provideValue(module, (android.content.Context) contextProvider.get(), (app.network.AuthInterceptor) interceptorProvider.get(), (app.network.AppConfig) configProvider.get());
  }

  public static OkHttpClient provideValue(ApiClientModule module, android.content.Context context,
                                          AuthInterceptor interceptor, AppConfig appConfig) {
    // A null return from the module becomes a NullPointerException with this message.
    return checkNotNull(module.buildApiKeyClient(context, interceptor, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
