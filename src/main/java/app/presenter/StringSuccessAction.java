/*
 * View action for a loaded profile image. It hides progress and shows the image on a LoginView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
public final class StringSuccessAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        StringObserver.showProfileLoaded((LoginView) target);
    }
}
