/*
 * Builds a Retrofit by handing an OkHttpClient, a DispatchingConverterFactory and a base URL
 * string to ApiClientModule.buildRetrofit. The three inputs come from provider fields set in the
 * constructor, and create() is a static shorthand for that constructor. get() forwards to
 * resolveAndProvide, which resolves the providers, and then to provideValue, which makes the
 * module call and rejects null.
 */
package app.di;

import app.network.DispatchingConverterFactory;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MapRetrofitFactory implements Factory {
  private final ApiClientModule module;

  private final Provider okHttpClientProvider;

  private final Provider converterProvider;

  private final Provider baseUrlProvider;

  public MapRetrofitFactory(ApiClientModule module, Provider okHttpClientProvider,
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

  public static MapRetrofitFactory create(ApiClientModule module, Provider okHttpClientProvider,
                                          Provider converterProvider, Provider baseUrlProvider) {
    return new MapRetrofitFactory(module, okHttpClientProvider, converterProvider, baseUrlProvider);
  }

  public static Retrofit resolveAndProvide(ApiClientModule module,
                                           Provider okHttpClientProvider, Provider converterProvider,
                                           Provider baseUrlProvider) {
    // Providers are resolved in argument order on every call, so a client, converter and URL are
    // requested each time unless the providers themselves cache. The raw Provider fields make the
    // casts necessary.
    return provideValue(module, (okhttp3.OkHttpClient) okHttpClientProvider.get(), (app.network.DispatchingConverterFactory) converterProvider.get(), (String) baseUrlProvider.get());
  }

  public static Retrofit provideValue(ApiClientModule module, OkHttpClient okHttpClient,
                                      DispatchingConverterFactory converterFactory, String baseUrl) {
    return checkNotNull(module.buildRetrofit(okHttpClient, converterFactory, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
