/*
 * Observes the registration request for LoginPresenter. On success, it runs the shared logged-in
 * path and then posts DismissAction to hide progress. On error, it records a crash report and
 * posts RegisterErrorCallback. It then also takes the presenter's shared login-failure path, so
 * two actions are posted for one failure. The static helper shows the error's message text and
 * then hides progress.
 */
package app.presenter;

import eu.ixmero.kompass.model.db_models.UserDb;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.view.LoginView;
import ui.list.DisposableSingleObserver;

class RegisterObserver extends DisposableSingleObserver {

    final LoginPresenter presenter;

    RegisterObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void onRegisterSuccess(UserDb result) {
        super.onSuccess(result);
        LoginPresenter.onUserSaved(presenter, result);
        presenter.postToView(new DismissAction());
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        FirebaseCrashlytics.getInstance().recordException(new Exception("Registration failed " + t));
        presenter.postToView(new RegisterErrorCallback(t));
        LoginPresenter.onFacebookFailure(presenter, t);
    }

    @Override
    public void onSuccess(Object o) {
        onRegisterSuccess((UserDb) o);
    }

    private static void showRegisterErrorAgain(Throwable throwable, LoginView view) {
        view.showErrorText(throwable.getMessage());
        view.hideProgress();
    }

    public static void showRegisterError(Throwable throwable, LoginView view) {
        showRegisterErrorAgain(throwable, view);
    }
}
