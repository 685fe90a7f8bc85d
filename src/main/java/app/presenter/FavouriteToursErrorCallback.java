/*
 * View action that turns a stored Throwable into a message through the presenter's
 * networkErrorHandler and shows it on a FavouritesView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class FavouriteToursErrorCallback implements BasePresenter.ViewAction {
    public final Throwable errorObject;
    public final TourFavouritesPresenter presenter;

    public FavouriteToursErrorCallback(TourFavouritesPresenter tourFavouritesPresenter, Throwable error) {
        this.presenter = tourFavouritesPresenter;
        this.errorObject = error;
    }

    /**
     * networkErrorHandler is read when apply runs, not at construction.
     */
    @Override
    public final void apply(Object obj) {
        ((FavouritesView) obj).showError(this.presenter.networkErrorHandler.getErrorMessage(this.errorObject));
    }
}
