/*
 * Asks TourPlanner to show its info message on the applied TourPlanningView.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class RouteStartAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    TourPlanner.showInfoMessage((TourPlanningView) view);
  }
}
