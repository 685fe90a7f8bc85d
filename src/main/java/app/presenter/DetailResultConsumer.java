/*
 * Stateless view action that casts the view to LoginView and passes it to LoginPresenter.openHome.
 */
package app.presenter;

import app.view.LoginView;
import app.base.BasePresenter;

public final class DetailResultConsumer implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        LoginPresenter.openHome((LoginView)view);
    }
}
