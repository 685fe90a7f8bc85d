/*
 * Assigns the five use case fields of TourFavouritesPresenter directly, one per static method;
 * each call overwrites its field, and each field must be set before the presenter uses it.
 */
package app.presenter;

import app.tour.upload.LikeTourInteractor;
import app.usecase.SavedFavouriteToursUseCase;
import app.tour.upload.UpdateTourLikeDatabaseInteractor;
import app.usecase.DownloadedFavouriteToursUseCase;
import app.usecase.UserTourFavouritesUseCase;

public abstract class TourFavouritesPresenterInjector {

    public static void injectUserFavouriteToursInteractor(final TourFavouritesPresenter injectInstance, final SavedFavouriteToursUseCase userFavouriteToursInteractor) {
        injectInstance.userFavouriteToursInteractor = userFavouriteToursInteractor;
    }

    /**
     * The server favourites field receives a UserTourFavouritesUseCase.
     */
    public static void injectUserFavouritesToursServerInteractor(final TourFavouritesPresenter injectInstance, final UserTourFavouritesUseCase userFavouritesToursServerInteractor) {
        injectInstance.userFavouritesToursServerInteractor = userFavouritesToursServerInteractor;
    }

    public static void injectDownloadedToursInteractor(final TourFavouritesPresenter injectInstance, final DownloadedFavouriteToursUseCase downloadedToursInteractor) {
        injectInstance.downloadedToursInteractor = downloadedToursInteractor;
    }

    /**
     * Like toggling uses a LikeTourInteractor; the database like update is set separately below.
     */
    public static void injectToggleLikeTourInteractor(final TourFavouritesPresenter injectInstance, final LikeTourInteractor toggleLikeTourInteractor) {
        injectInstance.toggleLikeTourInteractor = toggleLikeTourInteractor;
    }

    public static void injectUpdateTourLikeDatabaseInteractor(final TourFavouritesPresenter injectInstance, final UpdateTourLikeDatabaseInteractor updateTourLikeDatabaseInteractor) {
        injectInstance.updateTourLikeDatabaseInteractor = updateTourLikeDatabaseInteractor;
    }
}
