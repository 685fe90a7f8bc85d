/*
 * Click listener tied to one TourDetailsActivity. Each click sends that activity and the clicked
 * view to the static handleEditClick, which does all the work.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsEditClickListener implements View.OnClickListener {
    public final TourDetailsActivity activity;

    public TourDetailsEditClickListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TourDetailsActivity.handleEditClick(this.activity, view);
    }
}
