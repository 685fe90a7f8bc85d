package app.presenter;

import java.util.ArrayList;
import app.base.BasePresenter;
import app.view.ProductListView;

public final class ProductListConsumer implements BasePresenter.ViewAction {
    public final ArrayList productList;

    public ProductListConsumer(ArrayList arrayList) {
        this.productList = arrayList;
    }

    @Override
    public final void invoke(Object view) {
        // The list goes to showUnlockedProductsOrEmpty as captured; the view must be a
        // ProductListView.
        UnlockedProductsCallback.showUnlockedProductsOrEmpty(this.productList, (ProductListView) view);
    }
}
