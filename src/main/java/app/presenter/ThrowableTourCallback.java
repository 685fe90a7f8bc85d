/*
 * Reports a failed product load on a ProductsView and ends its loading state on both branches.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductsView;
import eu.ixmero.kompass.exceptions.NoDbEntryException;
import java.util.Collections;

public final class ThrowableTourCallback implements BasePresenter.ViewAction {
    public final ProductsPresenter handler;
    public final Throwable t;

    public ThrowableTourCallback(Throwable th, ProductsPresenter productsPresenter) {
        this.t = th;
        this.handler = productsPresenter;
    }

    @Override
    public final void apply(Object obj) {
        ProductsView productsView = (ProductsView) obj;
        // A NoDbEntryException is not shown as an error; instead an action showing an empty list
        // is posted through the presenter.
        if (!(this.t instanceof NoDbEntryException)) {
            productsView.showErrorMessage(this.handler.networkErrorHandler.errorMessage(this.t));
        } else {
            this.handler.postAction(view -> view.showItems(Collections.emptyList()));
        }
        // Reached on both branches, so loading ends whether an error message or an empty list
        // follows.
        productsView.hideLoading();
    }
}
