/*
 * Relays every app bar offset change to MapProductDetailsActivity.handleOffsetChange. The call
 * carries the layout and its current offset, along with the activity held in the field.
 */
package app.product;

import com.google.android.material.appbar.AppBarLayout;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

public final class MapProductDetailsOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MapProductDetailsActivity activity;

    public MapProductDetailsOffsetListener(MapProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        MapProductDetailsActivity.handleOffsetChange(activity, layout, offset);
    }
}
