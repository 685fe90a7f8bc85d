/*
 * Touch listener that forwards the view and the MotionEvent to SaveTourActivity.handleTouch. The
 * boolean it returns tells the view whether the event was consumed.
 */
package app.tours.listeners;

import android.view.MotionEvent;
import android.view.View;

import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

public final class SaveTourTouchListener implements View.OnTouchListener {
    public final SaveTourActivity activity;

    public SaveTourTouchListener(SaveTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return SaveTourActivity.handleTouch(this.activity, view, event);
    }
}
