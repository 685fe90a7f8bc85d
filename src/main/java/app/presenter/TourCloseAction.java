/*
 * Closes the tour on a TourPlanningView; any other view type fails the cast.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourCloseAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((TourPlanningView) view).closeTour();
  }
}
