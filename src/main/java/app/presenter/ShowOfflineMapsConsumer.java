/*
 * View action that captures an OfflineMapPresenter and passes it, with the TourPlanningView, to
 * the static OfflineMapPresenter.showOfflineMaps.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class ShowOfflineMapsConsumer implements BasePresenter.ViewAction<TourPlanningView> {
  public final OfflineMapPresenter presenter;

  public ShowOfflineMapsConsumer(OfflineMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void apply(TourPlanningView v) {
    OfflineMapPresenter.showOfflineMaps(presenter,v);
  }
}
