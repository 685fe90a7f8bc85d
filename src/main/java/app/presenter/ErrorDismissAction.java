/*
 * Keeps a Throwable from construction and, when applied, forwards it with the
 * ProductCategoriesView to ProductCategoriesPresenter.ProductCategoriesCallback.showErrorView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.ProductCategoriesView;

public final class ErrorDismissAction implements BasePresenter.ViewAction {
    public final Throwable throwable;

    public ErrorDismissAction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void apply(Object obj) {
        // The throwable precedes the cast view, matching the callback's parameter order.
        ProductCategoriesPresenter.ProductCategoriesCallback.showErrorView(this.throwable, (ProductCategoriesView) obj);
    }
}
