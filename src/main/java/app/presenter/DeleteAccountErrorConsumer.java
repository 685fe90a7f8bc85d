/*
 * View action for a failed account deletion. It hides the progress indicator, then shows a toast
 * with the text the owner's networkErrorHandler builds from the stored failure.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.ProfileView;

public final class DeleteAccountErrorConsumer implements BasePresenter.ViewAction<ProfileView> {
  public final UserPresenter owner;

  public final Throwable failure;

  public DeleteAccountErrorConsumer(UserPresenter owner, Throwable failure) {
    this.owner = owner;
    this.failure = failure;
  }

  @Override public final void apply(ProfileView v) {
    v.hideProgress();
    v.showToast(owner.networkErrorHandler.errorMessage(failure));
  }
}
