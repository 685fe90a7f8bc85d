/*
 * Supplies a BillingClientManager by taking a NavigatorImpl from its provider and passing it to
 * AppModule.bindNavigator, which returns the same object typed as BillingClientManager. get() runs
 * resolveAndProvide, which casts the raw provider value, and then provideValue, which adds a null
 * check. The provider is asked again on every call.
 */
package app.di;

import app.billing.BillingClientManager;
import app.billing.NavigatorImpl;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory {
  private final AppModule appModule;

  private final Provider navigatorImplProvider;

  public NavigatorFactory(AppModule appModule, Provider navigatorImplProvider) {
    this.appModule = appModule;
    this.navigatorImplProvider = navigatorImplProvider;
  }

  @Override
  public BillingClientManager get() {
    return resolveAndProvide(appModule, navigatorImplProvider);
  }

  public static NavigatorFactory create(AppModule appModule,
      Provider navigatorImplProvider) {
    return new NavigatorFactory(appModule, navigatorImplProvider);
  }

  public static BillingClientManager resolveAndProvide(AppModule appModule, Provider implementationProvider) {
    return provideValue(appModule, (NavigatorImpl) implementationProvider.get());
  }

  public static BillingClientManager provideValue(AppModule appModule, NavigatorImpl implementation) {
    return checkNotNull(appModule.bindNavigator(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
