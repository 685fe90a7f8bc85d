/*
 * Runnable bound to one activity; each run calls the static runAction with that activity and
 * nothing else.
 */
package app.ui.listener;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

public final class StartScreenActionRunnable implements Runnable {
    public final StartScreenActivity activity;

    public StartScreenActionRunnable(StartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StartScreenActivity.runAction(this.activity);
    }

}
