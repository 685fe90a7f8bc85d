/*
 * Sets four dependency fields of TourDetailsPresenter, one per static method; the parameter names
 * vary, but every method takes the same presenter type and overwrites its field without checks.
 */
package app.presenter;

import app.tour.upload.TourByNameUseCase;
import app.map.DeleteMapFromMapBoxInteractor;
import app.tour.upload.SyncTourUseCase;
import app.usecase.TourDownloadedUseCase;

public abstract class TourDetailsPresenter_MembersInjector {

    public static void injectDeleteMapFromMapBoxInteractor(final TourDetailsPresenter deleteMapPresenter, final DeleteMapFromMapBoxInteractor deleteMapFromMapBoxInteractor) {
        deleteMapPresenter.deleteMapFromMapBoxInteractor = deleteMapFromMapBoxInteractor;
    }

    public static void injectTourDownloadedInteractor(final TourDetailsPresenter tourDownloadedPresenter, final TourDownloadedUseCase tourDownloadedInteractor) {
        tourDownloadedPresenter.tourDownloadedInteractor = tourDownloadedInteractor;
    }

    public static void injectFetchSavedTourDetailsInteractor(final TourDetailsPresenter tourDetailsPresenter, final TourByNameUseCase fetchSavedTourDetailsInteractor) {
        tourDetailsPresenter.fetchSavedTourDetailsInteractor = fetchSavedTourDetailsInteractor;
    }

    /**
     * The field named tourWeatherInteractor receives a SyncTourUseCase.
     */
    public static void injectTourWeatherInteractor(final TourDetailsPresenter tourDetailsPresenter, final SyncTourUseCase tourWeatherInteractor) {
        tourDetailsPresenter.tourWeatherInteractor = tourWeatherInteractor;
    }
}
