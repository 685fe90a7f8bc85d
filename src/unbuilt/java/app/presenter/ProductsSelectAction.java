package app.presenter;

import base.BasePresenter;
import eu.ixmero.kompass.model.ProductsCategories;
import view.ProductCategoriesView;

/**
 * Carries the same payload as ProductsCategoriesAction but routes it through CategoriesObserver.
 * The view must be a ProductCategoriesView.
 */
public final class ProductsSelectAction implements BasePresenter.ViewAction {
    public final ProductsCategories productsCategories;

    public ProductsSelectAction(ProductsCategories productsCategories) {
        this.productsCategories = productsCategories;
    }

    @Override
    public final void apply(Object obj) {
        ProductCategoriesPresenter.CategoriesObserver.showCategoriesView(this.productsCategories, (ProductCategoriesView) obj);
    }
}
