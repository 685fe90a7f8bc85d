package app.ui;

import app.view.BaseView;
import eu.ixmero.kompass.model.WeatherInformationResponse;

/**
 * The weather screen of a tour, driven by TourWeatherPresenter.
 */
public interface WeatherView extends BaseView {

    void showLoadingState();

    /** Shows the weather in place of the loading state. */
    void hideLoadingState();

    void showErrorMessage(String error);

    void onWeatherInformationLoaded(WeatherInformationResponse weatherInformationResponse);
}
