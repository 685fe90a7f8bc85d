/*
 * Hides the loading indicator on a ProductsView; other view types fail the cast.
 */
package app.presenter;

import app.ui.ProductsView;

import app.base.BasePresenter;

public final class TourHideAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((ProductsView) view).hideLoading();
  }
}
