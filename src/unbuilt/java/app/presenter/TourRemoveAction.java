/*
 * Stateless action that calls MapDownloadObserver.showDownloadInProgress with the view cast to
 * TourPlanningView.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourRemoveAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    MapDownloadObserver.showDownloadInProgress((TourPlanningView) view);
  }
}
