/*
 * Routes a stored weather failure, with its TourWeatherPresenter and the view cast to WeatherView,
 * to WeatherObserver.deliverError when the action is applied.
 */
package app.presenter;

import app.ui.WeatherView;

import app.base.BasePresenter;

public final class WeatherErrorAction implements BasePresenter.ViewAction {
  public final TourWeatherPresenter presenter;
  public final Throwable error;

  public WeatherErrorAction(TourWeatherPresenter presenter, Throwable error) {
    this.presenter = presenter;
    this.error = error;
  }

  @Override
  public final void apply(Object view) {
    WeatherObserver.deliverError(presenter, error, (WeatherView) view);
  }
}
