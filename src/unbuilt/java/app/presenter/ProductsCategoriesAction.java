package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.ProductsCategories;
import view.ProductCategoriesView;

/**
 * Uses ProductCategoriesCallback, whereas ProductsSelectAction sends the same type through
 * CategoriesObserver. The view must be a ProductCategoriesView.
 */
public final class ProductsCategoriesAction implements BasePresenter.ViewAction {
    public final ProductsCategories productsCategories;

    public ProductsCategoriesAction(ProductsCategories productsCategories) {
        this.productsCategories = productsCategories;
    }

    @Override
    public final void apply(Object obj) {
        ProductCategoriesPresenter.ProductCategoriesCallback.showCategoriesView(this.productsCategories, (ProductCategoriesView) obj);
    }
}
