/*
 * Passes the stored list to ProductToursView.showTourList when applied; a view of any other type
 * makes the cast throw ClassCastException.
 */
package app.presenter;

import java.util.ArrayList;

import app.base.BasePresenter;

import app.ui.ProductToursView;

public final class ArrayListClearAction implements BasePresenter.ViewAction {
  public final ArrayList items;

  public ArrayListClearAction(ArrayList items) {
    this.items = items;
  }

  @Override
  public final void apply(Object view) {
    ((ProductToursView) view).showTourList(items);
  }
}
