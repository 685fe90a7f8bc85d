/*
 * Calls resume() on a LoginView; it holds no state, so every instance behaves the same.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;

public final class ResumeCallback implements BasePresenter.ViewAction {
    public ResumeCallback() {
    }

    @Override
    public final void apply(Object obj) {
        ((LoginView) obj).resume();
    }
}
