/*
 * Shows a plain List of tours on a ProductsView via showItems; RoutesShowAction makes the same
 * call with an ArrayList.
 */
package app.presenter;

import java.util.List;

import app.base.BasePresenter;

import app.ui.ProductsView;

public final class ToursShowAction implements BasePresenter.ViewAction {
  public final List tours;

  public ToursShowAction(List tours) {
    this.tours = tours;
  }

  @Override
  public final void apply(Object view) {
    ((ProductsView) view).showItems(tours);
  }
}
