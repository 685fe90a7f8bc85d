/*
 * Click listener that passes each click and the SaveTourActivity it holds to the static
 * handleBackClick; it keeps no other state.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

public final class SaveTourBackClickListener implements View.OnClickListener {
    public final SaveTourActivity activity;

    public SaveTourBackClickListener(SaveTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SaveTourActivity.handleBackClick(this.activity, view);
    }
}
