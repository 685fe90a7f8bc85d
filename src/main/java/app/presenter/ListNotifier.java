/*
 * Delivers a list to a ProductCategoriesView through
 * ProductCategoriesPresenter.DatabaseCategoriesCallback.showListView; the raw List given to the
 * constructor is passed on as it is.
 */
package app.presenter;

import app.base.BasePresenter.ViewAction;
import app.contract.ProductCategoriesView;

import java.util.List;

public final class ListNotifier implements ViewAction {
    public final List list;

    public ListNotifier(List list) {
        this.list = list;
    }

    @Override
    public final void apply(Object obj) {
        ProductCategoriesPresenter.DatabaseCategoriesCallback.showListView(this.list, (ProductCategoriesView) obj);
    }
}
