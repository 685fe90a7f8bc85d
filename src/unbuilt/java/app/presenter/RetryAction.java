package app.presenter;

import base.BasePresenter;
import view.ProfileView;

/**
 * Stateless. Shows the login error, and only on a ProfileView.
 */
public final class RetryAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        UserPresenter.RefreshTokenCallback.showLoginError((ProfileView) obj);
    }
}
