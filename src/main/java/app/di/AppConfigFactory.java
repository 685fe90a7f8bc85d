/*
 * Produces the AppConfig binding by reading a WhiteConfigFile from its provider and passing it to
 * ApiClientModule.createApiKeyInterceptor. get() delegates through the static resolveAndProvide to
 * provideValue, so code holding only the module and the provider can get the value without
 * building the factory.
 */
package app.di;

import app.network.AppConfig;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import eu.ixmero.kompass.model.WhiteConfigFile;

import javax.inject.Provider;

public final class AppConfigFactory implements Factory {
  private final ApiClientModule module;

  private final Provider whiteConfigFileProvider;

  public AppConfigFactory(ApiClientModule module, Provider whiteConfigFileProvider) {
    this.module = module;
    this.whiteConfigFileProvider = whiteConfigFileProvider;
  }

  @Override
  public AppConfig get() {
    return resolveAndProvide(module, whiteConfigFileProvider);
  }

  public static AppConfigFactory create(ApiClientModule module,
      Provider whiteConfigFileProvider) {
    return new AppConfigFactory(module, whiteConfigFileProvider);
  }

  public static AppConfig resolveAndProvide(ApiClientModule module, Provider whiteConfigFileProvider) {
    return provideValue(module, (WhiteConfigFile) whiteConfigFileProvider.get());
  }

  public static AppConfig provideValue(ApiClientModule module, WhiteConfigFile whiteConfigFile) {
    // A null from the module call is rejected with NullPointerException, so consumers of AppConfig
    // never see null.
    return checkNotNull(module.createApiKeyInterceptor(whiteConfigFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
