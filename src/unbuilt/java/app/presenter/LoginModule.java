/*
 * Presenter for a SplashView whose detach callback does nothing.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.SplashView;

public final class LoginModule extends BasePresenter implements SplashView {

    @Override
    public void onDetachView() {
    }
}
