/*
 * Forwards each click, with its view, to ProductActivationResultActivity.handleClick for the
 * activity that was stored when this listener was created.
 */
package app.product;

import android.view.View;

import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;

public final class ProductActivationResultClickListener implements View.OnClickListener {
    public final ProductActivationResultActivity activity;

    public ProductActivationResultClickListener(ProductActivationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductActivationResultActivity.handleClick(activity, view);
    }
}
