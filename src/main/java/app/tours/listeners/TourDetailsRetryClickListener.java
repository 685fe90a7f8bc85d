/*
 * Click listener that forwards each click to TourDetailsActivity.handleRetryClick, along with the
 * activity captured at construction; it holds no other state.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsRetryClickListener implements View.OnClickListener {
    public final TourDetailsActivity activity;

    public TourDetailsRetryClickListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TourDetailsActivity.handleRetryClick(this.activity, view);
    }
}
