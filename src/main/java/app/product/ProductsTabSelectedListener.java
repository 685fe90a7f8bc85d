/*
 * Serves as the TabLayoutMediator's tab configuration strategy. For each tab and its position the
 * mediator asks about, ProductsActivity.handleTab is called with the stored activity.
 */
package app.product;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eu.ixmero.kompass.view.activity.products.ProductsActivity;

public final class ProductsTabSelectedListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final ProductsActivity activity;

    public ProductsTabSelectedListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ProductsActivity.handleTab(activity, tab, position);
    }
}
