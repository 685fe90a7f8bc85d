/*
 * Carries a reverse geocoding reply together with the position and waypoint it was asked for. When
 * applied, it passes all of them to ReverseGeocodeSubscriber.notifyGeocoded with the view cast to
 * TourPlanningView, so a view of another type throws ClassCastException.
 */
package app.presenter;

import com.mapbox.mapboxsdk.geometry.LatLng;

import app.base.BasePresenter;
import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import eu.ixmero.kompass.model.db_models.WaypointDb;

/**
 * Names a waypoint from a reverse geocoding reply, on a TourPlanningView.
 */
public final class ReverseGeocodeAction implements BasePresenter.ViewAction {
    public final ReverseGeocodeSubscriber subscriber;
    public final ReverseGeoCodingModel result;
    public final LatLng position;
    public final WaypointDb waypoint;

    public ReverseGeocodeAction(ReverseGeocodeSubscriber subscriber, ReverseGeoCodingModel result, LatLng position,
                                WaypointDb waypoint) {
        this.subscriber = subscriber;
        this.result = result;
        this.position = position;
        this.waypoint = waypoint;
    }

    @Override
    public final void apply(Object view) {
        ReverseGeocodeSubscriber.notifyGeocoded(subscriber, result, position, waypoint, (TourPlanningView) view);
    }
}
