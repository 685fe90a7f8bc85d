/*
 * View action that holds a UserPresenter and passes it, followed by the ProfileView, to the static
 * UserPresenter.showPurchaseState.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProfileView;

public final class PurchaseStateCallback implements BasePresenter.ViewAction {
    public final UserPresenter presenter;

    public PurchaseStateCallback(UserPresenter userPresenter) {
        this.presenter = userPresenter;
    }

    @Override
    public final void accept(Object view) {
        UserPresenter.showPurchaseState(this.presenter, (ProfileView) view);
    }
}
