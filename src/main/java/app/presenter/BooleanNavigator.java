/*
 * Carries a login-needed flag to a SplashView, where
 * RecordingPresenter.LoginCheckObserver.navigate turns it into the next screen to open.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.view.SplashView;

public final class BooleanNavigator implements ViewAction {
    public final Boolean loginNeeded;

    public BooleanNavigator(Boolean bool) {
        this.loginNeeded = bool;
    }

    @Override
    public final void apply(Object obj) {
        RecordingPresenter.LoginCheckObserver.navigate(this.loginNeeded, (SplashView) obj);
    }
}
