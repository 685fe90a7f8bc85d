package app.presenter;

import app.base.BasePresenter;
import app.ui.TourFavouritesView;

/**
 * Stateless; the argument must be a TourFavouritesView or the cast fails.
 */
public final class DismissRefreshCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object view) {
        TourFavouritesPresenter.RefreshFavouriteToursObserver.dismissRefreshView((TourFavouritesView) view);
    }
}
