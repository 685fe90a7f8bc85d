/*
 * Click listener that sends the TourDetailsActivity held here and the clicked view to the static
 * handleMapClick; it keeps no state beyond that activity.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsMapClickListener implements View.OnClickListener {
    public final TourDetailsActivity activity;

    public TourDetailsMapClickListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TourDetailsActivity.handleMapClick(this.activity, view);
    }
}
