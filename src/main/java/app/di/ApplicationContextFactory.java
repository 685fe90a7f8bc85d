/*
 * Provides the Context binding by taking an Application from the provider and passing it to
 * AppModule.provideAppContext, which returns that same Application. get() goes through
 * resolveAndProvide, which casts the raw provider value, and then provideValue, which throws
 * NullPointerException with its message if the result is null. The provider is consulted on every
 * call.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory {
  private final AppModule appModule;

  private final Provider applicationProvider;

  public ApplicationContextFactory(AppModule appModule, Provider applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return resolveAndProvide(appModule, applicationProvider);
  }

  public static ApplicationContextFactory create(AppModule appModule,
      Provider applicationProvider) {
    return new ApplicationContextFactory(appModule, applicationProvider);
  }

  public static Context resolveAndProvide(AppModule appModule, Provider application) {
    return provideValue(appModule, (android.app.Application) application.get());
  }

  public static Context provideValue(AppModule appModule, Application application) {
    return checkNotNull(appModule.provideAppContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
