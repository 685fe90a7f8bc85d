/*
 * Holds no state; applying it calls refreshProfile on the view cast to ProfileView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;

public final class ProductsClearAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((ProfileView) obj).refreshProfile();
    }
}
