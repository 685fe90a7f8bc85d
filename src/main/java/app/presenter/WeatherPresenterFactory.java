/*
 * Dagger factory that builds a TourWeatherPresenter from four providers. get delegates to
 * createPresenter, which constructs the presenter with its no-argument constructor and then fills
 * its fields one by one. create is a static entry point equivalent to the constructor.
 */
package app.presenter;

import javax.inject.Provider;

import app.repository.PublicRepository;
import app.repository.UserRepository;

import app.network.ErrorHandler;
import app.tour.upload.SyncTourUseCase;

import dagger.internal.Factory;

import app.base.BasePresenterInjector;

public final class WeatherPresenterFactory implements Factory<TourWeatherPresenter> {
  /**
   * Providers are stored as given; none is resolved until get or createPresenter runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<SyncTourUseCase> syncTourUseCaseProvider;
  private final Provider<PublicRepository> publicRepositoryProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public WeatherPresenterFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<SyncTourUseCase> syncTourUseCaseProvider,
      Provider<PublicRepository> publicRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.syncTourUseCaseProvider = syncTourUseCaseProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TourWeatherPresenter get() {
    // No caching: every get constructs a new presenter and calls get on all four providers again.
    return createPresenter(userRepositoryProvider, syncTourUseCaseProvider, publicRepositoryProvider, errorHandlerProvider);
  }

  public static WeatherPresenterFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SyncTourUseCase> syncTourUseCaseProvider,
      Provider<PublicRepository> publicRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new WeatherPresenterFactory(userRepositoryProvider, syncTourUseCaseProvider, publicRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Usable without a factory instance; takes the providers directly and resolves each exactly
   * once.
   */
  public static TourWeatherPresenter createPresenter(Provider<UserRepository> userRepositoryProvider,
      Provider<SyncTourUseCase> syncTourUseCaseProvider,
      Provider<PublicRepository> publicRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // The fields stay unset until the four injection lines below run, so the constructor cannot
    // rely on them.
    TourWeatherPresenter instance = new TourWeatherPresenter();
    // The user repository goes through the shared BasePresenterInjector; the other three go
    // through WeatherSetters, and the ErrorHandler ends up in networkErrorHandler.
    BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider.get());
    WeatherSetters.setWeatherLoader(instance, syncTourUseCaseProvider.get());
    WeatherSetters.setWeatherRepository(instance, publicRepositoryProvider.get());
    WeatherSetters.setWeatherCache(instance, errorHandlerProvider.get());
    return instance;
  }
}
