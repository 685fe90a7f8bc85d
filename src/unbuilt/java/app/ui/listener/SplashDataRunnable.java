/*
 * Runnable that pairs an activity with one SplashResult, so that result can be handed to the
 * static handleResult whenever and wherever the runnable is run.
 */
package app.ui.listener;

import eu.ixmero.kompass.view.activity.SplashActivity;

public final class SplashDataRunnable implements Runnable {
    public final SplashActivity activity;
    public final SplashActivity.SplashResult result;

    public SplashDataRunnable(SplashActivity activity, SplashActivity.SplashResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        SplashActivity.handleResult(this.activity, this.result);
    }

}
