/*
 * View action that hands the LoginView to FacebookLoginObserver.dismissFacebookError, a static
 * helper, instead of calling the view itself.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.LoginView;
public final class DismissFacebookErrorCallback implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object view) {
        FacebookLoginObserver.dismissFacebookError((LoginView) view);
    }
}
