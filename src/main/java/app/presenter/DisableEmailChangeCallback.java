/*
 * View action that reports a failed email change by calling showEmailChangeResult(false) on an
 * EditProfileView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class DisableEmailChangeCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((EditProfileView) obj).showEmailChangeResult(false);
    }
}
