package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.network.ErrorHandler;
import app.repository.PublicRepository;
import app.tour.upload.SyncTourUseCase;
import app.tours.listeners.TourFilter;
import app.ui.WeatherView;
import app.view.TourDownloadView;

/**
 * Loads the weather at a tour's place for the weather screen: the server works out the current,
 * hourly and daily values for that place.
 */
public class TourWeatherPresenter extends BasePresenter<WeatherView> implements TourDownloadView {
    ErrorHandler networkErrorHandler;
    PublicRepository weatherRepository;
    SyncTourUseCase tourWeatherInteractor;

    @Override
    public void showDownloadDialog(Context context, TourFilter filter) {
        postToView(WeatherView::showLoadingState);
        tourWeatherInteractor.execute(new WeatherObserver(this), SyncTourUseCase.SyncTourInput.of(filter));
    }

    static void showContent(WeatherView view) {
        view.hideLoadingState();
    }

    static void hideLoading(WeatherView view) {
        view.hideLoadingState();
    }

    @Override
    public void onDestroy() {
        tourWeatherInteractor.dispose();
    }
}
