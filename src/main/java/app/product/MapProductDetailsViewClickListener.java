/*
 * Routes clicks to MapProductDetailsActivity.handleViewClick rather than handleClick, so the
 * activity gets a second click entry point, with the stored activity passed in.
 */
package app.product;

import android.view.View;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

public final class MapProductDetailsViewClickListener implements View.OnClickListener {
    public final MapProductDetailsActivity activity;

    public MapProductDetailsViewClickListener(MapProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapProductDetailsActivity.handleViewClick(activity, view);
    }
}
