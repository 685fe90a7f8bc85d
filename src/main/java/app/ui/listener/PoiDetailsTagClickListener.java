/*
 * Click listener that stores an activity and a poiId when built, and on each click passes both,
 * plus the clicked view, to the activity's static onTagClick.
 */
package app.ui.listener;

import android.view.View;

import eu.ixmero.kompass.view.activity.PoiDetailsActivity;

public final class PoiDetailsTagClickListener implements View.OnClickListener {
    public final PoiDetailsActivity activity;
    public final String poiId;

    public PoiDetailsTagClickListener(PoiDetailsActivity activity, String poiId) {
        this.activity = activity;
        this.poiId = poiId;
    }

    @Override
    public final void onClick(final View view) {
        PoiDetailsActivity.onTagClick(this.activity, this.poiId, view);
    }

}
