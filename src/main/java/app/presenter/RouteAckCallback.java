/*
 * View action that casts its argument to a LoginView and calls LoginPresenter.showAgreeTCError on
 * it.
 */
package app.presenter;

import app.view.LoginView;
import app.base.BasePresenter;

public final class RouteAckCallback implements BasePresenter.ViewAction {
    
    @Override
    public final void apply(Object o) {
        LoginPresenter.showAgreeTCError((LoginView)o);
    }
}
