/*
 * Holds no state; applying it passes the view, cast to UnlockProductView, to
 * UnlockProductPresenter.Companion.finishScreen.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.UnlockProductView;

public final class RefreshAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        UnlockProductPresenter.Companion.finishScreen((UnlockProductView) obj);
    }
}
