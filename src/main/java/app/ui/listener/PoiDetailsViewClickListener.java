/*
 * Click listener bound to one activity; each click passes that activity and the clicked view to
 * the static onViewClick, with no other state carried.
 */
package app.ui.listener;

import android.view.View;

import eu.ixmero.kompass.view.activity.PoiDetailsActivity;

public final class PoiDetailsViewClickListener implements View.OnClickListener {
    public final PoiDetailsActivity activity;

    public PoiDetailsViewClickListener(PoiDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        PoiDetailsActivity.onViewClick(this.activity, view);
    }

}
