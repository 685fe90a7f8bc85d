/*
 * View action that tells an EditProfileView the email change succeeded, without touching loading
 * state.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class SettingsAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        ((EditProfileView) target).showEmailChangeResult(true);
    }
}
