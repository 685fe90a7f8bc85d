/*
 * Receives the weather Single started by TourWeatherPresenter and answers the weather view with
 * two posted actions each time: the data then a refresh action on success, or an error action then
 * a show action on failure. deliverError turns the error into text through the presenter's network
 * error handler, and deliverWeather hands the reply to the view.
 */
package app.presenter;

import app.ui.WeatherView;
import eu.ixmero.kompass.model.WeatherInformationResponse;
import ui.list.DisposableSingleObserver;

/**
 * Hands the weather, or the error, to the weather screen and then shows the screen's content.
 */
public class WeatherObserver extends DisposableSingleObserver<WeatherInformationResponse> {
    private final TourWeatherPresenter presenter;

    WeatherObserver(TourWeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WeatherInformationResponse weather) {
        super.onSuccess(weather);
        presenter.postToView(new WeatherShowDataAction(weather));
        presenter.postToView(new WeatherRefreshAction());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.postToView(new WeatherErrorAction(presenter, e));
        presenter.postToView(new WeatherShowAction());
    }

    static void deliverError(TourWeatherPresenter presenter, Throwable error, WeatherView view) {
        view.showErrorMessage(presenter.networkErrorHandler.toMessage(error));
    }

    static void deliverWeather(WeatherInformationResponse weather, WeatherView view) {
        view.onWeatherInformationLoaded(weather);
    }
}
