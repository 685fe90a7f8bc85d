/*
 * Stateless view action that casts the view to LoginView and hands it to
 * LoginPresenter.showConfirmPassword.
 */
package app.presenter;

import app.view.LoginView;
import app.base.BasePresenter;

public final class DetailErrorConsumer implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        LoginPresenter.showConfirmPassword((LoginView)view);
    }
}
