package app.presenter;

import base.BasePresenter;
import view.ProductsView;

/**
 * Hands the stored error to showErrorDialog; the object passed to run must be a ProductsView or
 * the cast throws ClassCastException.
 */
public final class FailureHandler implements BasePresenter.ViewAction {
    public final Throwable error;

    public FailureHandler(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public final void run(Object obj) {
        ProductsPresenter.GoVistaProductsCallback.showErrorDialog(this.error, (ProductsView) obj);
    }
}
