package app.presenter;

import base.BasePresenter;
import view.ProductsView;
import java.util.ArrayList;

/**
 * Shows the captured product list through showProductsAndHide; the view given to run must be a
 * ProductsView.
 */
public final class ArrayListCallback implements BasePresenter.ViewAction {
    public final ArrayList items;

    public ArrayListCallback(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void run(Object obj) {
        ProductsPresenter.DatabaseProductsCallback.showProductsAndHide(this.items, (ProductsView) obj);
    }
}
