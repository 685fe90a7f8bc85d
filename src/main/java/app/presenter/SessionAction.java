/*
 * View action that casts its target to ProfileView and hides its progress indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;

public final class SessionAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ((ProfileView) target).hideProgress();
    }
}
