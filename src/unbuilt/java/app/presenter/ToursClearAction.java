/*
 * Stateless action that calls ProductsPresenter.refreshProducts with the view cast to
 * ProductsView.
 */
package app.presenter;

import app.ui.ProductsView;

import app.base.BasePresenter;

public final class ToursClearAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ProductsPresenter.refreshProducts((ProductsView) view);
  }
}
