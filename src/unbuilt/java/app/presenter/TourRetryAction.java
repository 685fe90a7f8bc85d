/*
 * Stateless action that calls MapDownloadObserver.showMapNotReady with the view cast to
 * TourPlanningView.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourRetryAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    MapDownloadObserver.showMapNotReady((TourPlanningView) view);
  }
}
