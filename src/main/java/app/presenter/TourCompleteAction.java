/*
 * Marks the tour complete on a TourPlanningView; carries no data of its own.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourCompleteAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((TourPlanningView) view).completeTour();
  }
}
