/*
 * Holds no state; applying it casts the view to UnlockProductView and passes it to
 * UnlockProductPresenter.UnlockCallback.showUnlockSuccessView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.UnlockProductView;

public final class DisposeAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        UnlockProductPresenter.UnlockCallback.showUnlockSuccessView((UnlockProductView) obj);
    }
}
