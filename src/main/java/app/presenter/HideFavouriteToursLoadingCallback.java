/*
 * View action that only calls hideLoading on the FavouritesView passed to apply.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class HideFavouriteToursLoadingCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((FavouritesView) obj).hideLoading();
    }
}
