/*
 * Stateless view action that casts the view to LoginView and hands it to
 * LoginPresenter.showNoRequiredInput.
 */
package app.presenter;

import app.view.LoginView;
import app.base.BasePresenter;

public final class DetailTaskConsumer implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        LoginPresenter.showNoRequiredInput((LoginView)view);
    }
}
