/*
 * View action that hides the loading indicator on an EditProfileView and reports a successful
 * password change.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class ProfileAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ((EditProfileView) target).hideLoading();
        ((EditProfileView) target).showPasswordChangeResult(true);
    }
}
