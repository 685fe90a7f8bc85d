/*
 * Relays each app bar offset change, together with the layout and its offset, to
 * ProductActivationResultActivity.handleOffsetChange for the activity held in the field.
 */
package app.product;

import com.google.android.material.appbar.AppBarLayout;

import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;

public final class ProductActivationResultOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProductActivationResultActivity activity;

    public ProductActivationResultOffsetListener(ProductActivationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        ProductActivationResultActivity.handleOffsetChange(activity, layout, offset);
    }
}
