package app.presenter;

import app.ui.LoginView;
import app.base.BasePresenter;

/**
 * Stateless view action that updates the login view through LoginPresenter.
 */
public final class RouteAckCallback implements BasePresenter.ViewAction {
    
    @Override
    public final void accept(Object o) {
        LoginPresenter.updateLoginView((LoginView)o);
    }
}
