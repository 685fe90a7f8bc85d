package app.presenter;

import base.BasePresenter;
import view.ProductsView;

/**
 * Sends a database products failure and its presenter to showDatabaseError; note that the
 * constructor takes the throwable first.
 */
public final class ThrowableTourCallback implements BasePresenter.ViewAction {
    public final ProductsPresenter handler;
    public final Throwable t;

    public ThrowableTourCallback(Throwable th, ProductsPresenter productsPresenter) {
        this.t = th;
        this.handler = productsPresenter;
    }

    @Override
    public final void run(Object obj) {
        ProductsPresenter.DatabaseProductsCallback.showDatabaseError(this.t, this.handler, (ProductsView) obj);
    }
}
