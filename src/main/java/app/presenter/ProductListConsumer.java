package app.presenter;

import java.util.ArrayList;
import app.base.BasePresenter;
import ui.ProductListView;

public final class ProductListConsumer implements BasePresenter.ViewAction {
    public final ArrayList productList;

    public ProductListConsumer(ArrayList arrayList) {
        this.productList = arrayList;
    }

    @Override
    public final void apply(Object view) {
        // The list is shown as captured, or the empty state if it is empty; the view must be a
        // ProductListView.
        if (!this.productList.isEmpty()) ((ProductListView) view).showProducts(this.productList);
        else ((ProductListView) view).showEmptyState();
    }
}
