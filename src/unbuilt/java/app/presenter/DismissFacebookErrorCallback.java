package app.presenter;

import app.base.BasePresenter;
import app.ui.LoginView;

/**
 * Stateless; the argument must be a LoginView or the cast fails.
 */
public final class DismissFacebookErrorCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object view) {
        LoginPresenter.FacebookLoginObserver.dismissFacebookError((LoginView) view);
    }
}
