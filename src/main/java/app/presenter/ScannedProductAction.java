/*
 * Turns a scan response into navigation on a ScanView. Without a product, the search is reset.
 * Otherwise the view opens the product with its unlocked flag, error message and error link.
 */
package app.presenter;

import eu.ixmero.kompass.model.ScannedProductResponse;

import app.base.BasePresenter;
import ui.ScanView;
import app.product.ProductNavigationObject;

/**
 * Delivers a scan response to a ScanView. The response is passed on as given, including
 * null.
 */
public final class ScannedProductAction implements BasePresenter.ViewAction {

    public final ScannedProductResponse scannedProductResponse;

    public ScannedProductAction(ScannedProductResponse scannedProductResponse) {
        this.scannedProductResponse = scannedProductResponse;
    }

    @Override public final void apply(Object target) {
        // A null error message or link becomes an empty string, so ProductNavigationObject never
        // receives null for them. For example, a product with no error yields "" and "".
        if (scannedProductResponse.getProduct() == null) ((ScanView) target).resetSearch();
        else ((ScanView) target).openProduct(new ProductNavigationObject(scannedProductResponse.getProduct(), scannedProductResponse.isUnlocked(),
                scannedProductResponse.getErrorMessage() != null ? scannedProductResponse.getErrorMessage() : "",
                scannedProductResponse.getErrorLink() != null ? scannedProductResponse.getErrorLink() : ""));
    }
}
