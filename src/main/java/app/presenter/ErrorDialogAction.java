/*
 * View action that ends a ProductListView's progress and then reports a failure. A
 * NoDbEntryException is shown as an empty product list. Any other error is shown as the message
 * that the presenter's network error handler maps it to.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.exceptions.NoDbEntryException;
import java.util.Collections;
import ui.ProductListView;

public final class ErrorDialogAction implements BasePresenter.ViewAction {

    public final Throwable error;
    public final ProductListPresenter presenter;

    public ErrorDialogAction(Throwable error, ProductListPresenter presenter) {
        this.error = error;
        this.presenter = presenter;
    }

    @Override public final void apply(Object target) {
        ProductListView view = (ProductListView) target;
        view.hideProgress();
        if (!(error instanceof NoDbEntryException)) view.showError(presenter.networkErrorHandler.errorMessage(error));
        else view.showProducts(Collections.emptyList());
    }
}
