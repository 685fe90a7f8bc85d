/*
 * Exposes ProductActivationResultActivity.supply as a Supplier. Each invoke calls supply again for
 * the stored activity and returns its result.
 */
package app.product;

import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;

import functions.Supplier;

public final class ProductActivationResultSupplier implements Supplier {
    public final ProductActivationResultActivity activity;

    public ProductActivationResultSupplier(ProductActivationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ProductActivationResultActivity.supply(activity);
    }
}
