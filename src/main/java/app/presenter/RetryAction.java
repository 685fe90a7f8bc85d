/*
 * Holds no state; applying it calls hideProgress on the view cast to ProfileView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;

public final class RetryAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((ProfileView) obj).hideProgress();
    }
}
