/*
 * Holds no state; applying it calls hideLoading on the view cast to FavouritesView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class ShowTourAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((FavouritesView) obj).hideLoading();
    }
}
