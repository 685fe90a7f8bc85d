/*
 * View action that keeps a LoginOutcome and, when applied, passes it first and the LoginView
 * second to the static FacebookLoginObserver.showFacebookError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
import app.util.LoginOutcome;

public final class FacebookErrorCallback implements BasePresenter.ViewAction {
    public final LoginOutcome outcome;

    public FacebookErrorCallback(LoginOutcome loginOutcome) {
        this.outcome = loginOutcome;
    }

    @Override
    public final void apply(Object view) {
        FacebookLoginObserver.showFacebookError(this.outcome, (LoginView) view);
    }
}
