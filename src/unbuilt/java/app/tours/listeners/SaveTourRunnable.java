/*
 * Runnable that calls SaveTourActivity.runPostedTask for the held activity on whichever thread
 * runs it.
 */
package app.tours.listeners;

import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

public final class SaveTourRunnable implements Runnable {
    public final SaveTourActivity activity;

    public SaveTourRunnable(SaveTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SaveTourActivity.runPostedTask(this.activity);
    }
}
