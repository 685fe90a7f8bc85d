/*
 * Keeps a Throwable from construction and, when applied, forwards it with the UnlockProductView to
 * UnlockProductPresenter.UnlockCallback.showUnlockErrorView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.UnlockProductView;

public final class ErrorAction implements BasePresenter.ViewAction {
    public final Throwable throwable;

    public ErrorAction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        // The throwable goes first and the cast view second, matching the callback's parameter
        // order.
        UnlockProductPresenter.UnlockCallback.showUnlockErrorView(this.throwable, (UnlockProductView) obj);
    }
}
