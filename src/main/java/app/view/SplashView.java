package app.view;

import mvp.MvpView;

/**
 * Marker contract for the application splash screen.
 */
public interface SplashView extends MvpView {
}
