/*
 * View action that passes its OfflineMapPresenter and the TourPlanningView to the static
 * OfflineMapPresenter.updateTracking.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class UpdateTrackingConsumer implements BasePresenter.ViewAction<TourPlanningView> {
  public final OfflineMapPresenter presenter;

  public UpdateTrackingConsumer(OfflineMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run(TourPlanningView v) {
    OfflineMapPresenter.updateTracking(presenter,v);
  }
}
