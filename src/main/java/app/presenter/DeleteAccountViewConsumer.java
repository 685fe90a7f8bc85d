/*
 * View action that hides progress and shows the load error state. It then calls
 * owner.resetDelete(), so the owner's reset runs only after the view has been updated.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;

public final class DeleteAccountViewConsumer implements BasePresenter.ViewAction<ProfileView> {
  public final UserPresenter owner;

  public DeleteAccountViewConsumer(UserPresenter owner) {
    this.owner = owner;
  }

  @Override public final void apply(ProfileView v) {
    v.hideProgress();
    v.showLoadError();
    owner.resetDelete();
  }
}
