/*
 * View action that shows the stored user on a ProfileView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;
import eu.ixmero.kompass.model.db_models.UserDb;

public final class ShowUserDbCallback implements BasePresenter.ViewAction {
    public final UserDb userDb;

    public ShowUserDbCallback(UserDb userDb) {
        this.userDb = userDb;
    }

    @Override
    public final void apply(Object view) {
        // A null UserDb selects the logged-out state instead of showUser, so both outcomes come
        // from one action.
        if (this.userDb != null) {
            ((ProfileView) view).showUser(this.userDb);
        } else {
            ((ProfileView) view).showLoggedOutState();
        }
    }
}
