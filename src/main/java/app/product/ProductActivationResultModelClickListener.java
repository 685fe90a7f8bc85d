/*
 * Binds a ProductNavigationObject to the listener at construction, so each instance carries its
 * own model. A click then passes that model and the view to
 * ProductActivationResultActivity.handleModelClick.
 */
package app.product;

import android.view.View;

import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;

public final class ProductActivationResultModelClickListener implements View.OnClickListener {
    public final ProductActivationResultActivity activity;
    public final ProductNavigationObject model;

    public ProductActivationResultModelClickListener(ProductActivationResultActivity activity, ProductNavigationObject model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        ProductActivationResultActivity.handleModelClick(activity, model, view);
    }
}
