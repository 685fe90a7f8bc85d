/*
 * Builds a Presenter by passing a UserRepository, a MapRepository and a ConnectivityCheckerImpl to
 * AppModule.provideSession, which constructs a new Presenter with them. The three dependencies sit
 * in separate provider fields and are resolved afresh on each get(). get() delegates to the static
 * resolveAndProvide and then to provideValue, so callers can also invoke those static methods
 * directly with providers or ready values.
 */
package app.di;

import common.ConnectivityCheckerImpl;
import app.presenter.Presenter;
import app.repository.MapRepository;
import app.repository.UserRepository;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
  private final AppModule appModule;

  private final Provider syncSourceProvider;

  private final Provider sessionSourceProvider;

  private final Provider trackerProvider;

  public PresenterFactory(AppModule appModule, Provider syncSourceProvider,
      Provider sessionSourceProvider, Provider trackerProvider) {
    this.appModule = appModule;
    this.syncSourceProvider = syncSourceProvider;
    this.sessionSourceProvider = sessionSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Presenter get() {
    return resolveAndProvide(appModule, syncSourceProvider, sessionSourceProvider, trackerProvider);
  }

  public static PresenterFactory create(AppModule appModule,
                                        Provider syncSourceProvider, Provider sessionSourceProvider,
                                        Provider trackerProvider) {
    return new PresenterFactory(appModule, syncSourceProvider, sessionSourceProvider, trackerProvider);
  }

  public static Presenter resolveAndProvide(AppModule appModule,
                                            Provider syncSourceProvider, Provider sessionSourceProvider,
                                            Provider trackerProvider) {
    // Providers are resolved in parameter order: sync source, session source, then tracker. The
    // casts fail with ClassCastException if a binding yields another type.
    return provideValue(appModule, (UserRepository) syncSourceProvider.get(), (MapRepository) sessionSourceProvider.get(), (ConnectivityCheckerImpl) trackerProvider.get());
  }

  public static Presenter provideValue(AppModule appModule, UserRepository syncSource,
                                       MapRepository sessionSource, ConnectivityCheckerImpl tracker) {
    return checkNotNull(appModule.provideSession(syncSource, sessionSource, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
