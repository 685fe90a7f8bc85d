/*
 * View action that passes the ProfileView to the static UserPresenter.showUserDetails.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProfileView;

public final class ShowUserDetailsCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        UserPresenter.showUserDetails((ProfileView) obj);
    }
}
