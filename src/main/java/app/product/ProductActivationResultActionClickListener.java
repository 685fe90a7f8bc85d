/*
 * Sends each click to ProductActivationResultActivity.handleActionClick, together with the clicked
 * view and the activity that was given to the constructor.
 */
package app.product;

import android.view.View;

import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;

public final class ProductActivationResultActionClickListener implements View.OnClickListener {
    public final ProductActivationResultActivity activity;

    public ProductActivationResultActionClickListener(ProductActivationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductActivationResultActivity.handleActionClick(activity, view);
    }
}
