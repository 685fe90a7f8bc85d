/*
 * View action that passes its OfflineMapPresenter and the TourPlanningView to the static
 * OfflineMapPresenter.showSelectedMap.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class ShowSelectedMapConsumer implements BasePresenter.ViewAction<TourPlanningView> {
  public final OfflineMapPresenter presenter;

  public ShowSelectedMapConsumer(OfflineMapPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void run(TourPlanningView v) {
    OfflineMapPresenter.showSelectedMap(presenter,v);
  }
}
