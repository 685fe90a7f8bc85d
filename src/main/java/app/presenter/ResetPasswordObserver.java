/*
 * Observes a password reset started from LoginPresenter, and on success posts
 * ShowLoginFormCallback. On error, it takes the presenter's shared login-failure path, then posts
 * HideLoginProgressCallback and ResetPasswordErrorCallback, in that order. showResetError puts the
 * error's message text on the view and, unlike the register helper, leaves progress alone.
 */
package app.presenter;

import eu.ixmero.kompass.model.BaseNetworkModel;

import app.view.LoginView;
import ui.list.DisposableSingleObserver;

class ResetPasswordObserver extends DisposableSingleObserver {

    final LoginPresenter presenter;

    ResetPasswordObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void onResetSuccess(BaseNetworkModel result) {
        super.onSuccess(result);
        presenter.postToView(new ShowLoginFormCallback());
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        LoginPresenter.onFacebookFailure(presenter, t);
        presenter.postToView(new HideLoginProgressCallback());
        presenter.postToView(new ResetPasswordErrorCallback(t));
    }

    @Override
    public void onSuccess(Object o) {
        onResetSuccess((BaseNetworkModel) o);
    }

    private static void showResetErrorAgain(Throwable throwable, LoginView view) {
        view.showErrorText(throwable.getMessage());
    }

    public static void showResetError(Throwable throwable, LoginView view) {
        showResetErrorAgain(throwable, view);
    }
}
