/*
 * Calls onLogout on a SaveTourView; any other view fails the cast in apply.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.ui.SaveTourView;

public final class LogoutAction2 implements ViewAction {

    @Override
    public final void apply(Object view) {
        ((SaveTourView) view).onLogout();
    }
}
