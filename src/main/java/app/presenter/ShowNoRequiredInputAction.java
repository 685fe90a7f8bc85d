package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;

/**
 * Stateless. Tells the login view that a required field is empty.
 */
public final class ShowNoRequiredInputAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        LoginPresenter.showNoRequiredInputAgain((LoginView) view);
    }
}
