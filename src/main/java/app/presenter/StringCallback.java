/*
 * View action that hides loading on an EditProfileView and then shows the stored message through
 * showError; the string is passed as is, null included.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class StringCallback implements BasePresenter.ViewAction {
    public final String message;

    public StringCallback(String message) {
        this.message = message;
    }

    @Override
    public final void apply(Object obj) {
        ((EditProfileView) obj).hideLoading();
        ((EditProfileView) obj).showError(this.message);
    }
}
