/*
 * View action that holds a UserPresenter. Applying it calls UserPresenter.showPurchaseOptions with
 * that presenter and the target cast to ProfileView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.screen.ProfileView;

public final class ServiceStopAction implements BasePresenter.ViewAction {

    public final UserPresenter presenter;

    public ServiceStopAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void apply(Object target) {
        UserPresenter.showPurchaseOptions(presenter, (ProfileView) target);
    }
}
