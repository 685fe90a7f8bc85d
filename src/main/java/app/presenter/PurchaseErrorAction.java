/*
 * Shows a failure as a toast on a ProfileView. The text comes from errorMessage on the held
 * UserPresenter's networkErrorHandler, applied to the captured Throwable.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;

public final class PurchaseErrorAction implements BasePresenter.ViewAction {
    public final UserPresenter userPresenter;
    public final Throwable throwable;

    public PurchaseErrorAction(UserPresenter userPresenter, Throwable throwable) {
        this.userPresenter = userPresenter;
        this.throwable = throwable;
    }

    /**
     * The handler is reached through the presenter at apply time, not captured at construction.
     */
    @Override
    public final void apply(Object obj) {
        ((ProfileView) obj).showToast(this.userPresenter.networkErrorHandler.errorMessage(this.throwable));
    }
}
