/*
 * View action that passes its UserPresenter and the ProfileView to the static
 * UserPresenter.showSettings.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProfileView;

public final class ShowSettingsConsumer implements BasePresenter.ViewAction<ProfileView> {
  public final UserPresenter owner;

  public ShowSettingsConsumer(UserPresenter owner) {
    this.owner = owner;
  }

  @Override public final void run(ProfileView v) {
    UserPresenter.showSettings(owner,v);
  }
}
