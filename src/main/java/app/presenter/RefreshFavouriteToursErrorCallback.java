/*
 * View action that maps a stored Throwable to text through the TourFavouritesPresenter's
 * networkErrorHandler and shows it on a FavouritesView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class RefreshFavouriteToursErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final TourFavouritesPresenter presenter;

    public RefreshFavouriteToursErrorCallback(TourFavouritesPresenter tourFavouritesPresenter, Throwable error) {
        this.presenter = tourFavouritesPresenter;
        this.error = error;
    }

    /**
     * The handler is fetched when apply runs; if that field is null there, apply throws
     * NullPointerException.
     */
    @Override
    public final void apply(Object obj) {
        ((FavouritesView) obj).showError(this.presenter.networkErrorHandler.getErrorMessage(this.error));
    }
}
