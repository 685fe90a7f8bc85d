/*
 * Shows the daily weather list from a WeatherInformationResponse on a TourDetailsView2.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.contract.TourDetailsView2;
import eu.ixmero.kompass.model.WeatherInformationResponse;

public final class ShowWeatherAction implements ViewAction {
    public final WeatherInformationResponse response;

    public ShowWeatherAction(WeatherInformationResponse weatherInformationResponse) {
        this.response = weatherInformationResponse;
    }

    /**
     * The response and its weather information must be non-null when applied; only the daily list
     * is passed on.
     */
    @Override
    public final void apply(Object obj) {
        ((TourDetailsView2) obj).showDailyWeather(this.response.getWeatherInformation().getDailyWeatherInformationList());
    }
}
