/*
 * View action that casts its argument to LoginView and calls hideProgress on it.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
public final class HideLoginProgressCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((LoginView) obj).hideProgress();
    }
}
