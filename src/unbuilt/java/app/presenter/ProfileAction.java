package app.presenter;

import app.base.BasePresenter;
import app.screen.EditProfileView;

/**
 * Signals a password update. The target must be an EditProfileView.
 */
public final class ProfileAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        AccountPresenter.onPasswordUpdated((EditProfileView) target);
    }
}
