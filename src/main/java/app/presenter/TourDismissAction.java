/*
 * Makes a TourPlanningView run showLocationPermission; the action holds no state and can be
 * reused.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourDismissAction implements BasePresenter.ViewAction {
  @Override
  public final void apply(Object view) {
    ((TourPlanningView) view).showLocationPermission();
  }
}
