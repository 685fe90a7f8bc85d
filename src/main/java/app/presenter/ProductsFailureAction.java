/*
 * Shows a failure on a FavouritesView. The Throwable becomes text through the networkErrorHandler
 * of the held TourFavouritesPresenter.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class ProductsFailureAction implements BasePresenter.ViewAction {
    public final TourFavouritesPresenter tourFavouritesPresenter;
    public final Throwable throwable;

    public ProductsFailureAction(TourFavouritesPresenter tourFavouritesPresenter, Throwable throwable) {
        this.tourFavouritesPresenter = tourFavouritesPresenter;
        this.throwable = throwable;
    }

    /**
     * The handler is looked up on the presenter at apply time, so it must already be injected when
     * the action runs.
     */
    @Override
    public final void apply(Object obj) {
        ((FavouritesView) obj).showError(this.tourFavouritesPresenter.networkErrorHandler.getErrorMessage(this.throwable));
    }
}
