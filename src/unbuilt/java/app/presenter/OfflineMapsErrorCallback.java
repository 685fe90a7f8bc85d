/*
 * View action that keeps a ProductScanPresenter and a Throwable and, when run, passes presenter,
 * error and ProductScanView, in that order, to OfflineMapsObserver.showOfflineMapsError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductScanView;

public final class OfflineMapsErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;
    public final ProductScanPresenter presenter;

    public OfflineMapsErrorCallback(ProductScanPresenter productScanPresenter, Throwable error) {
        this.presenter = productScanPresenter;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        ProductScanPresenter.OfflineMapsObserver.showOfflineMapsError(this.presenter, this.error, (ProductScanView) obj);
    }
}
