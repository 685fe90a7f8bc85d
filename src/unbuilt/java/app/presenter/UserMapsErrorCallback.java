/*
 * View action that holds a ProductScanPresenter and a Throwable and, when run, hands presenter,
 * error and ProductScanView in that order to the static
 * ProductScanPresenter.UserMapsObserver.showMapsError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductScanView;

public final class UserMapsErrorCallback implements BasePresenter.ViewAction {
    public final Throwable errorObject;
    public final ProductScanPresenter presenter;

    public UserMapsErrorCallback(ProductScanPresenter productScanPresenter, Throwable error) {
        this.presenter = productScanPresenter;
        this.errorObject = error;
    }

    @Override
    public final void accept(Object view) {
        ProductScanPresenter.UserMapsObserver.showMapsError(this.presenter, this.errorObject, (ProductScanView) view);
    }
}
