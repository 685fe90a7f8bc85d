/*
 * Passes every app bar offset change, with the layout and the offset, to
 * ProductsActivity.handleOffsetChange for the stored activity.
 */
package app.product;

import com.google.android.material.appbar.AppBarLayout;

import eu.ixmero.kompass.view.activity.products.ProductsActivity;

public final class ProductsOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProductsActivity activity;

    public ProductsOffsetListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        ProductsActivity.handleOffsetChange(activity, layout, offset);
    }
}
