/*
 * Assigns an OfflineMapView directly to the locationSource field of
 * ProductActivationResultActivity.
 */
package app.product;

import eu.ixmero.kompass.view.activity.products.ProductActivationResultActivity;

import app.view.OfflineMapView;

public abstract class ProductActivationResultInjector {
    public static void setLocationSource(ProductActivationResultActivity activity, OfflineMapView view) {
        activity.locationSource = view;
    }
}
