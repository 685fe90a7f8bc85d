/*
 * Calls TourWeatherPresenter.hideLoading on the applied view, cast to WeatherView.
 */
package app.presenter;

import app.ui.WeatherView;

import app.base.BasePresenter;

public final class WeatherShowAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourWeatherPresenter.hideLoading((WeatherView) view);
  }
}
