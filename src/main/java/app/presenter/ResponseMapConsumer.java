/*
 * View action that carries a product map response and an OfflineMapDb record to
 * ProductMapView.initResponseMap. Both are passed exactly as captured, so any handling of a null
 * value belongs to initResponseMap.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductMapView;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class ResponseMapConsumer implements BasePresenter.ViewAction<ProductMapView> {
  public final GeneralProductMapResponse response;

  public final OfflineMapDb map;

  public ResponseMapConsumer(GeneralProductMapResponse response, OfflineMapDb map) {
    this.response = response;
    this.map = map;
  }

  @Override public final void apply(ProductMapView v) {
    v.initResponseMap(response, map);
  }
}
