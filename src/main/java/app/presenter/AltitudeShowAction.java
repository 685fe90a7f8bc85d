/*
 * Carries one altitude response to the planning screen: apply casts the view to TourPlanningView
 * and hands both to AltitudeObserver.showAltitude.
 */
package app.presenter;

import eu.ixmero.kompass.model.AltitudeInformationResponse;

import app.base.BasePresenter;

import app.ui.TourPlanningView;

public final class AltitudeShowAction implements BasePresenter.ViewAction {
  public final AltitudeInformationResponse altitude;

  public AltitudeShowAction(AltitudeInformationResponse altitude) {
    this.altitude = altitude;
  }

  @Override
  public final void apply(Object view) {
    AltitudeObserver.showAltitude(altitude, (TourPlanningView) view);
  }
}
