/*
 * Stateless view action that hands the TourPlanningView to the static
 * OfflineMapPresenter.refreshView.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class RefreshViewConsumer implements BasePresenter.ViewAction<TourPlanningView> {
  @Override public final void run(TourPlanningView v) {
    OfflineMapPresenter.refreshView(v);
  }
}
