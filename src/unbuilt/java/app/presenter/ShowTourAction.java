package app.presenter;

import base.BasePresenter;
import view.FavouritesView;

/**
 * Stateless. Hides the like-tour UI on a FavouritesView.
 */
public final class ShowTourAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        TourFavouritesPresenter.LikeTourObserver.hideLikeTour((FavouritesView) obj);
    }
}
