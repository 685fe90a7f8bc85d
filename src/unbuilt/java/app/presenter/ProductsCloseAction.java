/*
 * Keeps a TourFavouritesPresenter. When applied, it passes the presenter and the cast
 * FavouritesView to TourFavouritesPresenter.LikeStateObserver.dismissProgress.
 */
package app.presenter;

import base.BasePresenter;
import view.FavouritesView;

public final class ProductsCloseAction implements BasePresenter.ViewAction {
    public final TourFavouritesPresenter tourFavouritesPresenter;

    public ProductsCloseAction(TourFavouritesPresenter tourFavouritesPresenter) {
        this.tourFavouritesPresenter = tourFavouritesPresenter;
    }

    @Override
    public final void apply(Object obj) {
        TourFavouritesPresenter.LikeStateObserver.dismissProgress(this.tourFavouritesPresenter, (FavouritesView) obj);
    }
}
