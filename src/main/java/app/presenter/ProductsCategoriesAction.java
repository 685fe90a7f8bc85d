/*
 * Ends a product-category load on a ProductCategoriesView. Loading is hidden first, then the
 * categories are displayed only when AppUtils.isEmptyList reports the list is not empty.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.ProductsCategories;
import app.contract.ProductCategoriesView;
import app.util.AppUtils;

public final class ProductsCategoriesAction implements BasePresenter.ViewAction {
    public final ProductsCategories productsCategories;

    public ProductsCategoriesAction(ProductsCategories productsCategories) {
        this.productsCategories = productsCategories;
    }

    @Override
    public final void apply(Object obj) {
        ProductCategoriesView categoriesView = (ProductCategoriesView) obj;
        // This runs unconditionally, so the indicator clears even when no categories are
        // displayed.
        categoriesView.hideLoading();
        // On an empty list, displayCategories is skipped and the view keeps what it showed before;
        // getCategories is called once for the test and again for display.
        if (!AppUtils.isEmptyList(this.productsCategories.getCategories())) {
            categoriesView.displayCategories(this.productsCategories.getCategories());
        }
    }
}
