/*
 * Stateless view action that hands the ProductCategoriesView to the static
 * ProductCategoriesPresenter.showLoginPrompt.
 */
package app.presenter;

import app.base.BasePresenter;
import app.contract.ProductCategoriesView;

public final class LoginPromptConsumer implements BasePresenter.ViewAction<ProductCategoriesView> {
  @Override public final void apply(ProductCategoriesView v) {
    ProductCategoriesPresenter.showLoginPrompt(v);
  }
}
