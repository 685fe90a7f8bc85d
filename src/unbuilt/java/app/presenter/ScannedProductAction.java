package app.presenter;

import eu.ixmero.kompass.model.ScannedProductResponse;

import app.base.BasePresenter;
import app.screen.ScannedProductView;

/**
 * Delivers a scan response to a ScannedProductView. The response is passed on as given, including
 * null.
 */
public final class ScannedProductAction implements BasePresenter.ViewAction {

    public final ScannedProductResponse scannedProductResponse;

    public ScannedProductAction(ScannedProductResponse scannedProductResponse) {
        this.scannedProductResponse = scannedProductResponse;
    }

    @Override public final void apply(Object target) {
        ScannedProductCallback.showScannedProduct(scannedProductResponse, (ScannedProductView) target);
    }
}
