/*
 * View action that forwards the stored Throwable and the LoginView, in that order, to the static
 * ResetPasswordObserver.showResetError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
public final class ResetPasswordErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public ResetPasswordErrorCallback(Throwable error) {
        this.error = error;
    }

    @Override
    public final void apply(Object obj) {
        ResetPasswordObserver.showResetError(this.error, (LoginView) obj);
    }
}
