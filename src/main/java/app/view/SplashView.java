package app.view;

import eu.ixmero.kompass.model.SplashImage;
import eu.ixmero.kompass.view.activity.SplashActivity;

import mvp.MvpView;

/**
 * Contract for the application splash screen.
 */
public interface SplashView extends MvpView {

    /**
     * Where startup goes once the splash has shown.
     */
    void setNavigationType(SplashActivity.NavigationType navigationType);

    void showDefaultSplash();

    void showSplashImage(SplashImage image);

    void openMainNavigation();
}
