package app.presenter;

import app.base.BasePresenter;
import app.ui.TourFavouritesView;

/**
 * Holds the presenter and error so showRefreshError handles this refresh failure; the constructor
 * takes the presenter first.
 */
public final class RefreshFavouriteToursErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final TourFavouritesPresenter presenter;

    public RefreshFavouriteToursErrorCallback(TourFavouritesPresenter tourFavouritesPresenter, Throwable error) {
        this.presenter = tourFavouritesPresenter;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        TourFavouritesPresenter.RefreshFavouriteToursObserver.showRefreshError(this.presenter, this.error, (TourFavouritesView) obj);
    }
}
