/*
 * Static helpers that assign a TourWeatherPresenter's dependency fields;
 * WeatherPresenterFactory.createPresenter calls all three after construction.
 */
package app.presenter;

import app.network.ErrorHandler;
import app.tour.upload.SyncTourUseCase;

import app.repository.PublicRepository;

public abstract class WeatherSetters {
  /**
   * Stores the ErrorHandler in networkErrorHandler.
   */
  public static void setWeatherCache(TourWeatherPresenter presenter, ErrorHandler errorHandler) {
    presenter.networkErrorHandler = errorHandler;
  }

  /**
   * Stores the PublicRepository in weatherRepository.
   */
  public static void setWeatherRepository(TourWeatherPresenter presenter, PublicRepository publicRepository) {
    presenter.weatherRepository = publicRepository;
  }

  /**
   * Stores the SyncTourUseCase in tourWeatherInteractor.
   */
  public static void setWeatherLoader(TourWeatherPresenter presenter, SyncTourUseCase syncTourUseCase) {
    presenter.tourWeatherInteractor = syncTourUseCase;
  }
}
