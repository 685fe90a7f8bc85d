/*
 * Forwards each click to MapProductDetailsActivity.handleTap with the clicked view and the
 * activity that was stored at construction.
 */
package app.product;

import android.view.View;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

public final class MapProductDetailsTapListener implements View.OnClickListener {
    public final MapProductDetailsActivity activity;

    public MapProductDetailsTapListener(MapProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapProductDetailsActivity.handleTap(activity, view);
    }
}
