package app.presenter;

import app.base.BasePresenter;
import app.ui.TourFavouritesView;

/**
 * Stateless; the argument must be a TourFavouritesView or the cast fails.
 */
public final class DismissFavouriteToursCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object view) {
        TourFavouritesPresenter.LoadFavouriteToursObserver.dismissView((TourFavouritesView) view);
    }
}
