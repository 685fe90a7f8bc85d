/*
 * Forwards each click to MapProductDetailsActivity.handleClick, passing along the clicked view and
 * the activity that was captured when this listener was constructed.
 */
package app.product;

import android.view.View;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

public final class MapProductDetailsClickListener implements View.OnClickListener {
    public final MapProductDetailsActivity activity;

    public MapProductDetailsClickListener(MapProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapProductDetailsActivity.handleClick(activity, view);
    }
}
