/*
 * View action for a successful email change: it hides loading on the EditProfileView in hand, then
 * asks the presenter to dispatch a showEmailChangeResult(true) action and calls its
 * showPasswordForm, in that order.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class EmailChangeSuccessCallback implements BasePresenter.ViewAction {
    public final AccountPresenter presenter;

    public EmailChangeSuccessCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    public final void apply(Object obj) {
        ((EditProfileView) obj).hideLoading();
        this.presenter.dispatch(view -> view.showEmailChangeResult(true));
        this.presenter.showPasswordForm();
    }
}
