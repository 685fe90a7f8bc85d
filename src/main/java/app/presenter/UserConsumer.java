/*
 * View action that branches on the captured UserDb. When it is present, it shows the user and then
 * calls onRestorePurchasesClick; when it is null, it switches the view to the logged-out state.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;
import eu.ixmero.kompass.model.db_models.UserDb;

public final class UserConsumer implements BasePresenter.ViewAction<ProfileView> {
  public final UserDb user;

  public UserConsumer(UserDb user) {
    this.user = user;
  }

  @Override public final void apply(ProfileView v) {
    if (user != null) {
        v.showUser(user);
        v.onRestorePurchasesClick();
    } else {
        v.showLoggedOutState();
    }
  }
}
