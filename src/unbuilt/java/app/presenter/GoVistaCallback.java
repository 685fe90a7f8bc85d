/*
 * Holds a GoVistaResponse and a ProductsPresenter, and when run passes both with the view, cast to
 * ProductsView, to ProductsPresenter.GoVistaProductsCallback.applyGoVistaResponse, keeping the
 * response-then-presenter order of its constructor.
 */
package app.presenter;

import base.BasePresenter;
import view.ProductsView;
import eu.ixmero.kompass.model.GoVistaResponse;

public final class GoVistaCallback implements BasePresenter.ViewAction {
    public final ProductsPresenter handler;
    public final GoVistaResponse response;

    public GoVistaCallback(GoVistaResponse response, ProductsPresenter productsPresenter) {
        this.response = response;
        this.handler = productsPresenter;
    }

    @Override
    public final void run(Object obj) {
        ProductsPresenter.GoVistaProductsCallback.applyGoVistaResponse(this.response, this.handler, (ProductsView) obj);
    }
}
