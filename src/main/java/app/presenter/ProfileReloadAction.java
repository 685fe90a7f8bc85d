/*
 * View action that casts its target to EditProfileView and only hides its loading indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class ProfileReloadAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ((EditProfileView) target).hideLoading();
    }
}
