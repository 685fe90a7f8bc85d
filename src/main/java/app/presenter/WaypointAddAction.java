/*
 * Bundles what is needed to add a waypoint: the planner, a LatLng and the waypoint record. On
 * apply, all three and the view cast to TourPlanningView go to the static
 * TourPlanner.addWaypointAt, so nothing happens until the action is applied.
 */
package app.presenter;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.db_models.WaypointDb;

import app.base.BasePresenter;

import app.ui.TourPlanningView;

public final class WaypointAddAction implements BasePresenter.ViewAction {
  public final TourPlanner presenter;
  public final LatLng latLng;
  public final WaypointDb waypoint;

  public WaypointAddAction(TourPlanner presenter, LatLng latLng, WaypointDb waypoint) {
    this.presenter = presenter;
    this.latLng = latLng;
    this.waypoint = waypoint;
  }

  @Override
  public final void apply(Object view) {
    TourPlanner.addWaypointAt(presenter, latLng, waypoint, (TourPlanningView) view);
  }
}
