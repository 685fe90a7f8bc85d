/*
 * Stateless view action that reports a successful password change with
 * showPasswordChangeResult(true), without touching the loading indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class EnablePasswordViewConsumer implements BasePresenter.ViewAction<EditProfileView> {
  @Override public final void apply(EditProfileView v) {
    v.showPasswordChangeResult(true);
  }
}
