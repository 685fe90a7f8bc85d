/*
 * Builds a Retrofit from three provider inputs, an OkHttpClient, a DispatchingConverterFactory and
 * a base URL string, by passing them to ApiClientModule.buildHttpsRetrofitWithoutJson. get()
 * forwards to resolveAndProvide, which resolves each provider and casts its result. provideValue
 * then makes the module call and rejects a null result. Nothing here holds the built instance, so
 * each get() calls the module method again.
 */
package app.di;

import app.network.DispatchingConverterFactory;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiRetrofitFactory implements Factory {
  private final ApiClientModule module;

  private final Provider okHttpClientProvider;

  private final Provider converterProvider;

  private final Provider baseUrlProvider;

  public ApiRetrofitFactory(ApiClientModule module, Provider okHttpClientProvider,
      Provider converterProvider, Provider baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return resolveAndProvide(module, okHttpClientProvider, converterProvider, baseUrlProvider);
  }

  public static ApiRetrofitFactory create(ApiClientModule module, Provider okHttpClientProvider,
      Provider converterProvider, Provider baseUrlProvider) {
    return new ApiRetrofitFactory(module, okHttpClientProvider, converterProvider, baseUrlProvider);
  }

  public static Retrofit resolveAndProvide(ApiClientModule module,
                                           Provider okHttpClientProvider, Provider converterProvider,
                                           Provider baseUrlProvider) {
    // Providers are resolved left to right: client, then converter, then URL. The casts are needed
    // because the Provider fields are raw, and a mismatched binding fails here with
    // ClassCastException.
    return provideValue(module, (okhttp3.OkHttpClient) okHttpClientProvider.get(), (app.network.DispatchingConverterFactory) converterProvider.get(), (String) baseUrlProvider.get());
  }

  public static Retrofit provideValue(ApiClientModule module, OkHttpClient okHttpClient,
                                     DispatchingConverterFactory converterFactory, String baseUrl) {
    return checkNotNull(module.buildHttpsRetrofitWithoutJson(okHttpClient, converterFactory, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
