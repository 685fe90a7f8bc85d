/*
 * Builds a TourLocationService through ProviderModule.createSessionUseCase, which returns a
 * KompassRemoteRepository built from the API service, tour API, geocoding API, error handler and
 * logged-in user. The fields hold the module and one Provider for each input. get() passes them to
 * provideSessionUseCase, which resolves each Provider once, left to right, and calls the checked
 * method. A null result from the module is turned into NullPointerException there.
 */
package app.di;

import app.network.ErrorHandler;
import app.network.GeocodingApi;
import app.network.KompassApiService;
import app.network.TourApi;
import app.network.TourLocationService;

import eu.ixmero.kompass.model.LoggedInUser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUseCaseFactory implements Factory<TourLocationService> {
  private final ProviderModule module;

  private final Provider<KompassApiService> repositoryProvider;

  /**
   * The field names do not follow their types: stateProvider carries the TourApi, eventsProvider
   * the GeocodingApi, and storeProvider the ErrorHandler.
   */
  private final Provider<TourApi> stateProvider;

  private final Provider<GeocodingApi> eventsProvider;

  private final Provider<ErrorHandler> storeProvider;

  private final Provider<LoggedInUser> userProvider;

  public SessionUseCaseFactory(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<TourApi> stateProvider,
      Provider<GeocodingApi> eventsProvider, Provider<ErrorHandler> storeProvider,
      Provider<LoggedInUser> userProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.eventsProvider = eventsProvider;
    this.storeProvider = storeProvider;
    this.userProvider = userProvider;
  }

  /**
   * Each call yields a new KompassRemoteRepository, because nothing is cached here.
   */
  @Override
  public TourLocationService get() {
    return provideSessionUseCase(module, repositoryProvider, stateProvider, eventsProvider, storeProvider, userProvider);
  }

  public static SessionUseCaseFactory create(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<TourApi> stateProvider,
      Provider<GeocodingApi> eventsProvider, Provider<ErrorHandler> storeProvider,
      Provider<LoggedInUser> userProvider) {
    return new SessionUseCaseFactory(module, repositoryProvider, stateProvider, eventsProvider, storeProvider, userProvider);
  }

  public static TourLocationService provideSessionUseCase(ProviderModule module,
      Provider<KompassApiService> repositoryProvider, Provider<TourApi> stateProvider,
      Provider<GeocodingApi> eventsProvider, Provider<ErrorHandler> storeProvider,
      Provider<LoggedInUser> userProvider) {
    return provideSessionUseCaseChecked(module, repositoryProvider.get(), stateProvider.get(), eventsProvider.get(), storeProvider.get(), userProvider.get());
  }

  /**
   * The parameter names follow the same pattern: store is the TourApi, images is the GeocodingApi,
   * and store2 is the ErrorHandler. All five types differ, so a misordered argument would not
   * compile.
   */
  public static TourLocationService provideSessionUseCaseChecked(ProviderModule module,
      KompassApiService repository, TourApi store, GeocodingApi images, ErrorHandler store2,
      LoggedInUser userRepository) {
    return Preconditions.checkNotNull(module.createSessionUseCase(repository, store, images, store2, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
