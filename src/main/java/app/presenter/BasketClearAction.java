/*
 * View action that casts its target to FavouritesView and only hides its loading indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.FavouritesView;

public final class BasketClearAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ((FavouritesView) target).hideLoading();
    }
}
