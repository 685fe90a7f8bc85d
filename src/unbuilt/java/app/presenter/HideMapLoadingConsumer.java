/*
 * Stateless view action that hands the ProductMapView to the static
 * UnlockedProductObserver.hideMapLoading.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductMapView;

public final class HideMapLoadingConsumer implements BasePresenter.ViewAction<ProductMapView> {
  @Override public final void run(ProductMapView v) {
    UnlockedProductObserver.hideMapLoading(v);
  }
}
