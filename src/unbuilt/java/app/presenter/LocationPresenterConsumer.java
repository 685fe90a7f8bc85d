/*
 * View action that captures an OfflineMapPresenter and an Android Location. When run, it forwards
 * both with the TourPlanningView to the static OfflineMapPresenter.showLocationAltitude.
 */
package app.presenter;

import android.location.Location;
import app.base.BasePresenter;
import app.ui.TourPlanningView;

public final class LocationPresenterConsumer implements BasePresenter.ViewAction<TourPlanningView> {
  public final OfflineMapPresenter presenter;

  public final Location location;

  public LocationPresenterConsumer(OfflineMapPresenter presenter, Location location) {
    this.presenter = presenter;
    this.location = location;
  }

  @Override public final void run(TourPlanningView v) {
    OfflineMapPresenter.showLocationAltitude(presenter,location,v);
  }
}
