/*
 * View action that holds a UserPresenter. Applying it calls UserPresenter.showSubscriptionState
 * with that presenter and the target cast to ProfileView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.screen.ProfileView;

public final class ServiceRefreshAction implements BasePresenter.ViewAction {

    public final UserPresenter presenter;

    public ServiceRefreshAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void apply(Object target) {
        UserPresenter.showSubscriptionState(presenter, (ProfileView) target);
    }
}
