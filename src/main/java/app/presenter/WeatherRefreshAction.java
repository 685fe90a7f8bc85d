/*
 * Calls TourWeatherPresenter.showContent on the applied view, which must be a WeatherView.
 */
package app.presenter;

import app.ui.WeatherView;

import app.base.BasePresenter;

public final class WeatherRefreshAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourWeatherPresenter.showContent((WeatherView) view);
  }
}
