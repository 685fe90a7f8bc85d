package app.presenter;

import app.base.BasePresenter;
import app.ui.ProfileView;

/**
 * Stateless; the argument must be a ProfileView or the cast fails.
 */
public final class HideProfileLoadingCallback implements BasePresenter.ViewAction {
    @Override
    public final void accept(Object obj) {
        UserPresenter.hideLoadingAction((ProfileView) obj);
    }
}
