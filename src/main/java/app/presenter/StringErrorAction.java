/*
 * View action for a failed profile image load. It hides progress on a LoginView and shows the
 * profile image anyway.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
public final class StringErrorAction implements BasePresenter.ViewAction {

    @Override public final void apply(Object target) {
        StringObserver.showProfileLoadedAgain((LoginView) target);
    }
}
