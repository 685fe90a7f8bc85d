/*
 * Delivers a weather response to WeatherObserver.deliverWeather with the view cast to WeatherView,
 * the success counterpart to WeatherErrorAction's deliverError.
 */
package app.presenter;

import eu.ixmero.kompass.model.WeatherInformationResponse;

import app.base.BasePresenter;

import app.ui.WeatherView;

public final class WeatherShowDataAction implements BasePresenter.ViewAction {
  public final WeatherInformationResponse weather;

  public WeatherShowDataAction(WeatherInformationResponse weather) {
    this.weather = weather;
  }

  @Override
  public final void apply(Object view) {
    WeatherObserver.deliverWeather(weather, (WeatherView) view);
  }
}
