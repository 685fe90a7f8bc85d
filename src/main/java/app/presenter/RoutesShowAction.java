/*
 * Shows the stored route list on a ProductsView through its generic showItems, the same call
 * ToursShowAction makes for tours.
 */
package app.presenter;

import java.util.ArrayList;

import app.base.BasePresenter;

import app.ui.ProductsView;

public final class RoutesShowAction implements BasePresenter.ViewAction {
  public final ArrayList routes;

  public RoutesShowAction(ArrayList routes) {
    this.routes = routes;
  }

  @Override
  public final void apply(Object view) {
    ((ProductsView) view).showItems(routes);
  }
}
