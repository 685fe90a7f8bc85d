/*
 * View action that keeps a Throwable and, on apply, passes it with the LoginView to the static
 * RegisterObserver.showRegisterError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
public final class RegisterErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public RegisterErrorCallback(Throwable error) {
        this.error = error;
    }

    @Override
    public final void apply(Object view) {
        RegisterObserver.showRegisterError(this.error, (LoginView) view);
    }
}
