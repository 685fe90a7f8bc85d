/*
 * Click listener that passes each click and the SaveTourActivity it holds to the static
 * handlePhotoClick; it keeps no other state.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

public final class SaveTourPhotoClickListener implements View.OnClickListener {
    public final SaveTourActivity activity;

    public SaveTourPhotoClickListener(SaveTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SaveTourActivity.handlePhotoClick(this.activity, view);
    }
}
