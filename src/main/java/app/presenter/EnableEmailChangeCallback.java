/*
 * View action that reports a successful email change by calling showEmailChangeResult(true) on an
 * EditProfileView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class EnableEmailChangeCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((EditProfileView) obj).showEmailChangeResult(true);
    }
}
