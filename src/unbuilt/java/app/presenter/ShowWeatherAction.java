package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.TourDetailsView2;
import eu.ixmero.kompass.model.WeatherInformationResponse;

public final class ShowWeatherAction implements ViewAction {
    public final WeatherInformationResponse response;

    public ShowWeatherAction(WeatherInformationResponse weatherInformationResponse) {
        this.response = weatherInformationResponse;
    }

    @Override
    public final void apply(Object obj) {
        TourDetailsPresenter.WeatherCallback.showWeatherView(this.response, (TourDetailsView2) obj);
    }
}
