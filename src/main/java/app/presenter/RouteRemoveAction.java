/*
 * Defers a tour-status update by passing the stored TourPlanner and the view, cast to
 * TourPlanningView, to the static TourPlanner.showTourStatus.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class RouteRemoveAction implements BasePresenter.ViewAction {
  public final TourPlanner presenter;

  public RouteRemoveAction(TourPlanner presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void apply(Object view) {
    TourPlanner.showTourStatus(presenter, (TourPlanningView) view);
  }
}
