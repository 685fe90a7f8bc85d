/*
 * Click listener that forwards each click to TourDetailsActivity.handleReloadClick, along with the
 * activity captured at construction; it holds no other state.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsReloadClickListener implements View.OnClickListener {
    public final TourDetailsActivity activity;

    public TourDetailsReloadClickListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TourDetailsActivity.handleReloadClick(this.activity, view);
    }
}
