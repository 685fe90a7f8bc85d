package app.presenter;

import app.base.BasePresenter;
import app.ui.LoginView;

/**
 * Holds no state, so one instance can serve many calls; the argument must be a LoginView.
 */
public final class HideLoginProgressCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        ((LoginView) obj).hideProgress();
    }
}
