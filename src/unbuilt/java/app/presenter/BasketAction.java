package app.presenter;

import app.base.BasePresenter;
import app.screen.TourFavouritesView;

/**
 * Dismisses progress. The target must be a TourFavouritesView.
 */
public final class BasketAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        TourFavouritesPresenter.dismissProgress((TourFavouritesView) target);
    }
}
