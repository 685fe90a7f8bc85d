/*
 * Applies a product's map count to a ProductsView in two calls, in this order: first showProduct
 * with the key, then showMapCount.
 */
package app.presenter;

import eu.ixmero.kompass.model.MapCount;

import app.base.BasePresenter;

import app.ui.ProductsView;

public final class MapCountAction implements BasePresenter.ViewAction {
  public final String mapKey;
  public final MapCount count;

  public MapCountAction(String mapKey, MapCount count) {
    this.mapKey = mapKey;
    this.count = count;
  }

  @Override
  public final void apply(Object view) {
    ((ProductsView) view).showProduct(mapKey);
    ((ProductsView) view).showMapCount(count);
  }
}
