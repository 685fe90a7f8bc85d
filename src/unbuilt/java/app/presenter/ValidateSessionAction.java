/*
 * View action that hands its target, cast to ProfileView, to UserPresenter.showMain.
 */
package app.presenter;

import app.base.BasePresenter;
import app.screen.ProfileView;

public final class ValidateSessionAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        UserPresenter.showMain((ProfileView) target);
    }
}
