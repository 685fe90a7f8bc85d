/*
 * Passes the stored error and the cast TourPlanningView to AltitudeObserver.showAltitudeError, the
 * failure counterpart to AltitudeShowAction.
 */
package app.presenter;

import app.ui.TourPlanningView;

import app.base.BasePresenter;

public final class TourErrorShowAction implements BasePresenter.ViewAction {
  public final Throwable error;

  public TourErrorShowAction(Throwable error) {
    this.error = error;
  }

  @Override
  public final void apply(Object view) {
    AltitudeObserver.showAltitudeError(error, (TourPlanningView) view);
  }
}
