/*
 * Turns the outcome of a Facebook login into the next step. A success hands the login result to
 * LoginPresenter. An error or a cancel instead posts view actions and writes a log line. The
 * public static helpers let such actions either show the error text or hide progress and reset the
 * Facebook login on a LoginView.
 */
package app.presenter;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.login.LoginManager;

import app.util.LoginOutcome;
import app.util.LoginResultType;
import app.logging.Logger;
import app.view.LoginView;
import ui.list.DisposableSingleObserver;

class FacebookLoginObserver extends DisposableSingleObserver {

    final LoginPresenter presenter;

    FacebookLoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void onFacebookResult(LoginOutcome result) {
        if (result.getType() == LoginResultType.SUCCESS) {
            LoginPresenter.loginWithFacebook(presenter, result.getResult());
        } else if (result.getType() == LoginResultType.ERROR) {
            // An authorization error only has an effect while an access token exists: Facebook is
            // logged out before the reset action is posted. Without a token, nothing is posted or
            // logged.
            if (result.getError() instanceof FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                    presenter.postToView(new DismissFacebookErrorCallback());
                    Logger.log("onError %s", result.getError().getMessage());
                }
            } else {
                presenter.postToView(new FacebookErrorCallback(result));
                Logger.log("onError %s", result.getError().getMessage());
            }
        } else {
            // Any result type other than SUCCESS or ERROR is treated as a cancel and only
            // dismisses progress.
            presenter.postToView(new DismissAction());
            Logger.log("onCancel");
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failure of the observed source itself hides progress and resets the Facebook login,
        // with no log line.
        presenter.postToView(new DismissAction());
        presenter.postToView(new DismissFacebookErrorCallback());
    }

    @Override
    public void onSuccess(Object o) {
        // The value must be a LoginOutcome, or the cast throws ClassCastException.
        onFacebookResult((LoginOutcome) o);
    }

    private static void displayFacebookError(LoginOutcome result, LoginView view) {
        view.hideProgress();
        view.showErrorText(result.getError().getMessage());
    }

    private static void cancelFacebookLogin(LoginView view) {
        view.hideProgress();
        view.resetFacebookLogin();
    }

    public static void showFacebookError(LoginOutcome result, LoginView view) {
        displayFacebookError(result, view);
    }

    public static void dismissFacebookError(LoginView view) {
        cancelFacebookLogin(view);
    }
}
