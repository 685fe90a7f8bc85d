/*
 * Supplies a LoggedInUser through ProviderModule.createLoggedInUser from a RepositoryApi, an
 * AnalyticsTracker and a Context. get() hands the module and the three Providers to
 * provideLoggedInUser, which resolves them in that order and calls the checked method. The module
 * constructs the user and calls refreshUserDb on it before returning it, so every provision from
 * this factory triggers that call.
 */
package app.di;

import android.content.Context;

import storage.AnalyticsTracker;
import app.data.RepositoryApi;

import eu.ixmero.kompass.model.LoggedInUser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInUserFactory implements Factory<LoggedInUser> {
  private final ProviderModule module;

  /**
   * userServiceProvider carries the RepositoryApi and connectivityProvider carries the
   * AnalyticsTracker; createLoggedInUser takes them in that order, ahead of the Context.
   */
  private final Provider<RepositoryApi> userServiceProvider;

  private final Provider<AnalyticsTracker> connectivityProvider;

  private final Provider<Context> contextProvider;

  public LoggedInUserFactory(ProviderModule module,
      Provider<RepositoryApi> userServiceProvider,
      Provider<AnalyticsTracker> connectivityProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.connectivityProvider = connectivityProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is stored here, so repeated calls each build a new LoggedInUser and run
   * refreshUserDb on it.
   */
  @Override
  public LoggedInUser get() {
    return provideLoggedInUser(module, userServiceProvider, connectivityProvider, contextProvider);
  }

  public static LoggedInUserFactory create(ProviderModule module,
      Provider<RepositoryApi> userServiceProvider,
      Provider<AnalyticsTracker> connectivityProvider, Provider<Context> contextProvider) {
    return new LoggedInUserFactory(module, userServiceProvider, connectivityProvider, contextProvider);
  }

  public static LoggedInUser provideLoggedInUser(ProviderModule module,
      Provider<RepositoryApi> userServiceProvider,
      Provider<AnalyticsTracker> connectivityProvider, Provider<Context> contextProvider) {
    return provideLoggedInUserChecked(module, userServiceProvider.get(), connectivityProvider.get(), contextProvider.get());
  }

  public static LoggedInUser provideLoggedInUserChecked(ProviderModule module,
      RepositoryApi userService, AnalyticsTracker connectivity, Context context) {
    // A null from createLoggedInUser is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(module.createLoggedInUser(userService, connectivity, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
