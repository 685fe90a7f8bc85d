/*
 * View action that keeps a ProductNavigationObject and, when run, passes it ahead of the
 * ProductScanView to the static ProductScanPresenter.showUnlockedProduct.
 */
package app.presenter;

import app.base.BasePresenter;
import app.product.ProductNavigationObject;
import app.ui.ProductScanView;

public final class UnlockedProductCallback implements BasePresenter.ViewAction {
    public final ProductNavigationObject product;

    public UnlockedProductCallback(ProductNavigationObject productNavigationObject) {
        this.product = productNavigationObject;
    }

    @Override
    public final void accept(Object view) {
        ProductScanPresenter.showUnlockedProduct(this.product, (ProductScanView) view);
    }
}
