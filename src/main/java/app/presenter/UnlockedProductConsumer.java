/*
 * View action that carries an UnlockedProductDb record and passes it unchanged to
 * ProductMapView.initUnlockedProduct when applied.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductMapView;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

public final class UnlockedProductConsumer implements BasePresenter.ViewAction<ProductMapView> {
  public final UnlockedProductDb product;

  public UnlockedProductConsumer(UnlockedProductDb product) {
    this.product = product;
  }

  @Override public final void apply(ProductMapView v) {
    v.initUnlockedProduct(product);
  }
}
