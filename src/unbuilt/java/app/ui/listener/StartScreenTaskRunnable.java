/*
 * Runnable bound to one activity; each run calls the static runTask with that activity and nothing
 * else.
 */
package app.ui.listener;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

public final class StartScreenTaskRunnable implements Runnable {
    public final StartScreenActivity activity;

    public StartScreenTaskRunnable(StartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StartScreenActivity.runTask(this.activity);
    }

}
