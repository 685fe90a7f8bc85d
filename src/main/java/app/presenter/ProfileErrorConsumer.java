/*
 * View action for an AccountPresenter failure. It hides loading, then shows on the EditProfileView
 * the text that the owner's networkErrorHandler.errorMessage builds from the stored Throwable.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class ProfileErrorConsumer implements BasePresenter.ViewAction<EditProfileView> {
  public final AccountPresenter owner;

  public final Throwable failure;

  public ProfileErrorConsumer(AccountPresenter owner, Throwable failure) {
    this.owner = owner;
    this.failure = failure;
  }

  @Override public final void apply(EditProfileView v) {
    v.hideLoading();
    v.showError(owner.networkErrorHandler.errorMessage(failure));
  }
}
