/*
 * Wraps the activity in a Supplier whose invoke returns the result of
 * MapProductDetailsActivity.supply for that activity, computed again on each call.
 */
package app.product;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

import functions.Supplier;

public final class MapProductDetailsSupplier implements Supplier {
    public final MapProductDetailsActivity activity;

    public MapProductDetailsSupplier(MapProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MapProductDetailsActivity.supply(activity);
    }
}
