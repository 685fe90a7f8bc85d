/*
 * Delivers a captured list to a ProductsView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductsView;
import java.util.ArrayList;

public final class ArrayListCallback implements BasePresenter.ViewAction {
    public final ArrayList items;

    public ArrayListCallback(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void apply(Object obj) {
        ProductsView view = (ProductsView) obj;
        view.showItems(this.items);
        // Runs after showItems, so the loading indicator stays visible until the list has been
        // handed over.
        view.hideLoading();
    }
}
