package app.tours.listeners;

import com.google.android.material.appbar.AppBarLayout;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final TourDetailsActivity activity;

    public TourDetailsOffsetChangedListener(TourDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the app bar and the offset given to onOffsetChanged() unchanged to handleOffsetChanged on the
     * activity held here.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        TourDetailsActivity.handleOffsetChanged(this.activity, appBarLayout, verticalOffset);
    }
}
