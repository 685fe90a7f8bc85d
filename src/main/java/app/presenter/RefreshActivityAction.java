package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;

/**
 * Hands the app title to the login view as the terms text.
 */
public final class RefreshActivityAction implements BasePresenter.ViewAction {
    public final LoginPresenter presenter;

    public RefreshActivityAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void apply(Object view) {
        LoginPresenter.sendProfileData(this.presenter, (LoginView) view);
    }
}
