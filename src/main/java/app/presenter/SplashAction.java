/*
 * Holds no state; applying it calls showDefaultSplash on the view cast to SplashView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.view.SplashView;
public final class SplashAction implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ((SplashView) obj).showDefaultSplash();
    }
}
