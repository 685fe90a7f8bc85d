/*
 * Produces an OkHttpClient by passing an AppConfig and a Context, each taken from its own
 * provider, to ApiClientModule.buildHttpClient. get() delegates to the static resolveAndProvide,
 * which asks the config provider before the context provider. provideValue wraps the module call
 * in checkNotNull. Each call goes through the module again, and nothing here holds the resulting
 * client.
 */
package app.di;

import android.content.Context;

import app.network.AppConfig;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CacheHttpClientFactory implements Factory {
  private final ApiClientModule module;

  private final Provider configProvider;

  private final Provider contextProvider;

  public CacheHttpClientFactory(ApiClientModule module, Provider configProvider,
      Provider contextProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return resolveAndProvide(module, configProvider, contextProvider);
  }

  public static CacheHttpClientFactory create(ApiClientModule module,
                                              Provider configProvider, Provider contextProvider) {
    return new CacheHttpClientFactory(module, configProvider, contextProvider);
  }

  public static OkHttpClient resolveAndProvide(ApiClientModule module,
                                               Provider configProvider, Provider contextProvider) {
    // The casts are required by the raw Provider fields. A binding of the wrong type throws
    // ClassCastException here, before the module is reached.
    return provideValue(module, (app.network.AppConfig) configProvider.get(), (android.content.Context) contextProvider.get());
  }

  public static OkHttpClient provideValue(ApiClientModule module, AppConfig appConfig,
                                          Context context) {
    return checkNotNull(module.buildHttpClient(appConfig, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
