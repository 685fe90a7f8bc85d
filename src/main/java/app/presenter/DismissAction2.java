/*
 * Holds no state; applying it casts the view to ProductCategoriesView and passes it to
 * ProductCategoriesPresenter.ProductCategoriesCallback.showNoCategoriesView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.ProductCategoriesView;

public final class DismissAction2 implements BasePresenter.ViewAction {
    @Override
    public final void apply(Object obj) {
        ProductCategoriesPresenter.ProductCategoriesCallback.showNoCategoriesView((ProductCategoriesView) obj);
    }
}
