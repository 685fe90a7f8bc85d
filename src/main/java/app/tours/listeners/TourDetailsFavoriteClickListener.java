/*
 * Click listener that forwards each click, together with the TourDetailsActivity given at
 * construction, to the static handleFavoriteClick; it keeps no state of its own.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsFavoriteClickListener implements View.OnClickListener {
    public final TourDetailsActivity activity;

    public TourDetailsFavoriteClickListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TourDetailsActivity.handleFavoriteClick(this.activity, view);
    }
}
