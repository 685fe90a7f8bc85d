package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductCategoriesView;

/**
 * Holds no state, so one instance serves any ProductCategoriesView.
 */
public final class HideLoadingViewConsumer implements BasePresenter.ViewAction<ProductCategoriesView> {
  @Override public final void run(ProductCategoriesView v) {
    ProductCategoriesPresenter.hideLoadingView(v);
  }
}
