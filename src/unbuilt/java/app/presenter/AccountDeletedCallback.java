/*
 * View action that passes the EditProfileView to the static AccountPresenter.onAccountDeleted
 * instead of calling the view.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.EditProfileView;

public final class AccountDeletedCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        AccountPresenter.onAccountDeleted((EditProfileView) obj);
    }
}
