/*
 * Stateless action that calls MapDownloadObserver.startMapDownload with the view cast to
 * TourPlanningView.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourErrorAction2 implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    MapDownloadObserver.startMapDownload((TourPlanningView) view);
  }
}
