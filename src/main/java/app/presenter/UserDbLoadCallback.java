/*
 * View action that shows a UserDb on an EditProfileView as a UserProfile built from username,
 * contact mail and sign-in provider, in that order.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;
import eu.ixmero.kompass.model.db_models.UserDb;
import account.listeners.UserProfile;

public final class UserDbLoadCallback implements BasePresenter.ViewAction {
    public final UserDb userDb;

    public UserDbLoadCallback(UserDb userDb) {
        this.userDb = userDb;
    }

    /**
     * A null userDb throws NullPointerException at getUsername.
     */
    @Override
    public final void apply(Object view) {
        ((EditProfileView) view).showUser(new UserProfile(this.userDb.getUsername(), this.userDb.getContactMail(), this.userDb.getSignInProvider()));
    }
}
