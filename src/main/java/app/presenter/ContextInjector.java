/*
 * Static setters that fill the package-visible dependency fields of a TourDetailsPresenter2, one
 * argument per field. They do no checks, so a null argument is stored as null. The target field
 * follows the code, not the setter name: for example, setPreferences fills
 * deleteStoredTourInteractor and setCache fills deleteTourFromProfileInteractor. The presenter
 * keeps each value until another call replaces it.
 */
package app.presenter;

import android.content.Context;
import app.map.RedownloadedMapsCountInteractor;
import app.network.ErrorHandler;
import app.tour.upload.DeleteByIdUseCase;
import app.tour.upload.GetTourByIdUseCase;
import app.tour.upload.LikeTourInteractor;
import app.usecase.TourDetailsUseCase;
import app.usecase.TourWaypointsImageUseCase;
import app.util.ImageOperations;
import app.repository.MapRepository;

public abstract class ContextInjector {

    public static void setContext(TourDetailsPresenter2 presenter, Context context) {
        presenter.context = context;
    }

    public static void setPreferences(TourDetailsPresenter2 presenter, DeleteByIdUseCase deleteByIdUseCase) {
        presenter.deleteStoredTourInteractor = deleteByIdUseCase;
    }

    public static void setCache(TourDetailsPresenter2 presenter, GetTourByIdUseCase getTourByIdUseCase) {
        presenter.deleteTourFromProfileInteractor = getTourByIdUseCase;
    }

    public static void setAnalytics(TourDetailsPresenter2 presenter, RedownloadedMapsCountInteractor interactor) {
        presenter.getRedownloadedMapsCount = interactor;
    }

    /**
     * The ImageOperations helper is stored as imageUtils, even though the setter is named for
     * network state.
     */
    public static void setNetworkState(TourDetailsPresenter2 presenter, ImageOperations imageUtils) {
        presenter.imageUtils = imageUtils;
    }

    public static void setTourStore(TourDetailsPresenter2 presenter, LikeTourInteractor likeTourInteractor) {
        presenter.likeTourInteractor = likeTourInteractor;
    }

    public static void setImageLoader(TourDetailsPresenter2 presenter, MapRepository mapRepository) {
        presenter.mapRepository = mapRepository;
    }

    /**
     * TourErrorConsumer reads networkErrorHandler to turn a Throwable into the message shown on a
     * TourListView, so it must be set before such an action runs.
     */
    public static void setSettings(TourDetailsPresenter2 presenter, ErrorHandler handler) {
        presenter.networkErrorHandler = handler;
    }

    public static void setTourRepository(TourDetailsPresenter2 presenter, TourDetailsUseCase tourDetailsUseCase) {
        presenter.tourDetailsInteractor = tourDetailsUseCase;
    }

    public static void setMapHelper(TourDetailsPresenter2 presenter, TourWaypointsImageUseCase waypointsImageUseCase) {
        presenter.tourWaypointsImageInteractor = waypointsImageUseCase;
    }
}
