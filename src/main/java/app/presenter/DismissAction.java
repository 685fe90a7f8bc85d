/*
 * View action that casts its target to LoginView and hides its progress indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
public final class DismissAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ((LoginView) target).hideProgress();
    }
}
