/*
 * Passes the stored tour ID and the view, cast to TourPlanningView, to the static
 * TourPlanner.showText.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourIdAction implements BasePresenter.ViewAction {
  public final String tourId;

  public TourIdAction(String tourId) {
    this.tourId = tourId;
  }

  @Override
  public final void apply(Object view) {
    TourPlanner.showText(tourId, (TourPlanningView) view);
  }
}
