/*
 * View action that hides loading first and then shows a ready-made error string on an
 * EditProfileView, using the text as given.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class KeyConsumer implements BasePresenter.ViewAction<EditProfileView> {
  public final String message;

  public KeyConsumer(String message) {
    this.message = message;
  }

  @Override public final void apply(EditProfileView v) {
    v.hideLoading();
    v.showError(message);
  }
}
