/*
 * Produces an OkHttpClient from five inputs (a LoggedInUser, a Context, a WhiteConfigFile, an
 * AuthInterceptor and an AppConfig) by handing them to ApiClientModule.buildAuthenticatedClient.
 * Each input comes from its own provider field and is resolved whenever get() runs, so a fresh set
 * of values is requested for every client unless those providers cache. get() delegates to the
 * static resolveAndProvide, and provideValue makes the module call and refuses a null result.
 */
package app.di;

import android.content.Context;

import app.network.AppConfig;
import app.network.AuthInterceptor;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthenticatedHttpClientFactory implements Factory {
  private final ApiClientModule module;

  /**
   * Supplies the LoggedInUser passed first to the module; the other four provider fields follow
   * the same order as the provideValue parameters.
   */
  private final Provider userProvider;

  private final Provider contextProvider;

  private final Provider configFileProvider;

  private final Provider interceptorProvider;

  private final Provider configProvider;

  public AuthenticatedHttpClientFactory(ApiClientModule module, Provider userProvider,
      Provider contextProvider, Provider configFileProvider,
      Provider interceptorProvider, Provider configProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
    this.configFileProvider = configFileProvider;
    this.interceptorProvider = interceptorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return resolveAndProvide(module, userProvider, contextProvider, configFileProvider, interceptorProvider, configProvider);
  }

  public static AuthenticatedHttpClientFactory create(ApiClientModule module,
                                                      Provider userProvider, Provider contextProvider, Provider configFileProvider,
                                                      Provider interceptorProvider, Provider configProvider) {
    return new AuthenticatedHttpClientFactory(module, userProvider, contextProvider, configFileProvider, interceptorProvider, configProvider);
  }

  public static OkHttpClient resolveAndProvide(ApiClientModule module,
                                               Provider userProvider, Provider contextProvider,
                                               Provider configFileProvider,
                                               Provider interceptorProvider,
                                               Provider configProvider) {
    // The get() calls run in parameter order, user first and config last. Each cast can throw
    // ClassCastException if a binding yields another type.
    return provideValue(module, (eu.ixmero.kompass.model.LoggedInUser) userProvider.get(), (android.content.Context) contextProvider.get(), (eu.ixmero.kompass.model.WhiteConfigFile) configFileProvider.get(), (app.network.AuthInterceptor) interceptorProvider.get(), (app.network.AppConfig) configProvider.get());
  }

  public static OkHttpClient provideValue(ApiClientModule module, LoggedInUser user,
                                          Context context, WhiteConfigFile whiteConfigFile,
                                          AuthInterceptor authInterceptor, AppConfig appConfig) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    return checkNotNull(module.buildAuthenticatedClient(user, context, whiteConfigFile, authInterceptor, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
