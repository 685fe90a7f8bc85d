/*
 * Stateless action that calls TourObserver.showEmptyTour with the view cast to TourPlanningView.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourDeleteAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourObserver.showEmptyTour((TourPlanningView) view);
  }
}
