/*
 * Stateless view action that hands the ProfileView to the static UserPresenter.showLoginError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProfileView;

public final class LoginErrorConsumer implements BasePresenter.ViewAction<ProfileView> {
  @Override public final void run(ProfileView v) {
    UserPresenter.showLoginError(v);
  }
}
