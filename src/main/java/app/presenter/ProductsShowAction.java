/*
 * Passes the product content of a start-screen response to StartScreenView.showProducts; the
 * response is unwrapped only when the action is applied, not when it is built.
 */
package app.presenter;

import eu.ixmero.kompass.model.StartScreenProductsResponse;

import app.base.BasePresenter;

import app.view.StartScreenView;

public final class ProductsShowAction implements BasePresenter.ViewAction {
  public final StartScreenProductsResponse products;

  public ProductsShowAction(StartScreenProductsResponse products) {
    this.products = products;
  }

  @Override
  public final void apply(Object view) {
    ((StartScreenView) view).showProducts(products.getProducts());
  }
}
