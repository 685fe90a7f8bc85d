package app.presenter;

import base.BasePresenter;
import view.FavouritesView;

/**
 * Stateless. Dismisses the like progress, and only on a FavouritesView.
 */
public final class ProductsLoadAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        TourFavouritesPresenter.LikeStateObserver.dismissLikeProgress((FavouritesView) obj);
    }
}
