/*
 * View action that hides loading on an EditProfileView and then calls onProfileUpdated, in that
 * order.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class ProfileUpdatedCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((EditProfileView) obj).hideLoading();
        ((EditProfileView) obj).onProfileUpdated();
    }
}
