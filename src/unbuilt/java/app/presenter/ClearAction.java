/*
 * Holds no state; applying it passes the view, cast to ProfileView, to
 * UserPresenter.RefreshTokenCallback.showLoggedOut.
 */
package app.presenter;

import base.BasePresenter;
import view.ProfileView;

public final class ClearAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        UserPresenter.RefreshTokenCallback.showLoggedOut((ProfileView) obj);
    }
}
