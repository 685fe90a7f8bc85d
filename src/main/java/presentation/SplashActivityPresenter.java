package presentation;

import app.base.BasePresenter;
import app.view.SplashView;

/**
 * What the splash screen asks of its presenter while the app starts.
 */
public abstract class SplashActivityPresenter extends BasePresenter<SplashView> {

    /**
     * Finds out whether a session is stored and tells the view where to go next.
     */
    public abstract void loadSession();

    /**
     * Starts without network: only what is stored on the device is used.
     */
    public abstract void prepareOfflineStart();

    public abstract boolean isOnline();

    public abstract void refreshConfiguration();

    public abstract void refreshAccount();

    public abstract void requestSplashImage();

    public abstract void refreshContent();

    public abstract void refreshUserData();

    public abstract void refreshSubscriptions();

    public abstract void refreshOfflineMaps();

    /**
     * Runs once the splash screen is on screen.
     */
    public abstract void continueStartup();
}
