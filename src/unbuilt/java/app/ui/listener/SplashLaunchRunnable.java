/*
 * Runnable bound to one activity; each run calls the static launch with that activity.
 */
package app.ui.listener;

import eu.ixmero.kompass.view.activity.SplashActivity;

public final class SplashLaunchRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity.launch(this.activity);
    }

}
