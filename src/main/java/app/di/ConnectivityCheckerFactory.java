/*
 * Supplies an AnalyticsTracker built by ProviderModule.createConnectivityChecker from a Context.
 * get() delegates to the static provideConnectivityChecker, which resolves the Context from its
 * Provider and passes it to the checked variant.
 */
package app.di;

import android.content.Context;

import storage.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityCheckerFactory implements Factory<AnalyticsTracker> {
  private final ProviderModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityCheckerFactory(ProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call resolves the Context again and gets a new ConnectivityCheckerImpl from the module,
   * because no instance is kept here.
   */
  @Override
  public AnalyticsTracker get() {
    return provideConnectivityChecker(module, contextProvider);
  }

  public static ConnectivityCheckerFactory create(ProviderModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityCheckerFactory(module, contextProvider);
  }

  public static AnalyticsTracker provideConnectivityChecker(ProviderModule module,
      Provider<Context> contextProvider) {
    return provideConnectivityCheckerChecked(module, contextProvider.get());
  }

  public static AnalyticsTracker provideConnectivityCheckerChecked(ProviderModule module,
      Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.createConnectivityChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
