package app.presenter;

import app.base.BasePresenter;
import app.ui.TourFavouritesView;

/**
 * Stateless; the argument must be a TourFavouritesView or the cast fails.
 */
public final class HideFavouriteToursLoadingCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        TourFavouritesPresenter.LoadFavouriteToursObserver.hideLoading((TourFavouritesView) obj);
    }
}
