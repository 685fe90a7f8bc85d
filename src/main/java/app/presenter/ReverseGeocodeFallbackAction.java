/*
 * Holds the position and waypoint whose reverse geocoding failed. On apply, it passes them with
 * the subscriber to ReverseGeocodeSubscriber.notifyGeocodeFallback on the view cast to
 * TourPlanningView; a view of another type throws ClassCastException.
 */
package app.presenter;

import com.mapbox.mapboxsdk.geometry.LatLng;

import app.base.BasePresenter;
import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.db_models.WaypointDb;

/**
 * Gives a waypoint whose reverse geocoding failed its fallback name, on a TourPlanningView.
 */
public final class ReverseGeocodeFallbackAction implements BasePresenter.ViewAction {
    public final ReverseGeocodeSubscriber subscriber;
    public final LatLng position;
    public final WaypointDb waypoint;

    public ReverseGeocodeFallbackAction(ReverseGeocodeSubscriber subscriber, LatLng position, WaypointDb waypoint) {
        this.subscriber = subscriber;
        this.position = position;
        this.waypoint = waypoint;
    }

    @Override
    public final void apply(Object view) {
        ReverseGeocodeSubscriber.notifyGeocodeFallback(subscriber, position, waypoint, (TourPlanningView) view);
    }
}
