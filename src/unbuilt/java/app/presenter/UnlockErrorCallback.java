/*
 * View action that forwards the stored Throwable, then the ProductScanView, to the static
 * ProductScanPresenter.UnlockProductObserver.showUnlockError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductScanView;

public final class UnlockErrorCallback implements BasePresenter.ViewAction {
    public final Throwable error;

    public UnlockErrorCallback(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        ProductScanPresenter.UnlockProductObserver.showUnlockError(this.error, (ProductScanView) obj);
    }
}
