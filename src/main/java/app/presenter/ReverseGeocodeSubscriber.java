/*
 * Observes one reverse-geocoding lookup started when TourPlanner places a waypoint, and names that
 * waypoint once the lookup ends. Both outcomes decrement the planner's pending-geocode counter,
 * clear the waypoint's current-location flag and send a view action carrying this subscriber, the
 * position and the waypoint. That action later calls notifyGeocoded or notifyGeocodeFallback with
 * the view. The geocoded path names the waypoint from the first feature, while the fallback path
 * and an empty feature list name it without geo data; in each case the view then refreshes its
 * text.
 */
package app.presenter;

import com.mapbox.mapboxsdk.geometry.LatLng;

import app.ui.TourPlanningView;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import eu.ixmero.kompass.model.db_models.WaypointDb;
import ui.list.DisposableSingleObserver;

class ReverseGeocodeSubscriber extends DisposableSingleObserver<ReverseGeoCodingModel> {
    
    final TourPlanner planner;
    final WaypointDb waypoint;
    final LatLng latLng;
    
    ReverseGeocodeSubscriber(final TourPlanner planner, final WaypointDb waypoint,
                             final LatLng latLng) {
        this.planner = planner;
        this.waypoint = waypoint;
        this.latLng = latLng;
    }
    
    @Override
    public void onSuccess(ReverseGeoCodingModel value) {
        onGeocodeResult(value);
    }
    
    @Override
    public void onError(Throwable e) {
        // The counter is lowered first so that a failed lookup stops holding back routing, which
        // tryAddWaypoint refuses while the count is above zero.
        TourPlanner.setPendingGeocodes(this.planner, 
                TourPlanner.getPendingGeocodes(this.planner) - 1);
        super.onError(e);
        this.waypoint.setCurrentLocation(false);
        this.planner.sendAction(new ReverseGeocodeFallbackAction(this, latLng, waypoint));
    }
    
    public static void notifyGeocodeFallback(ReverseGeocodeSubscriber subscriber, LatLng position,
                                             WaypointDb waypoint, TourPlanningView view) {
        subscriber.applyFallbackName(position, waypoint, view);
    }
    
    public static void notifyGeocoded(ReverseGeocodeSubscriber subscriber,
                                      ReverseGeoCodingModel model, LatLng position,
                                      WaypointDb waypoint, TourPlanningView view) {
        subscriber.applyGeocodedName(model, position, waypoint, view);
    }
    
    private void applyFallbackName(final LatLng position, final WaypointDb waypoint, 
            final TourPlanningView view){
        // Passing null makes nameWaypoint fall back to the loading-address text at the given
        // position.
        TourPlanner.applyGeocode(planner, null, position, waypoint);
        view.displayText2();
    }
    
    private void applyGeocodedName(final ReverseGeoCodingModel result, final LatLng position, 
            final WaypointDb waypoint, final TourPlanningView view){
        // Only the first feature is used; a null or empty feature list gets the same naming as a
        // failed lookup.
        if (result.getFeatures() != null && !result.getFeatures().isEmpty()) {
            TourPlanner.applyGeocode(this.planner, result.getFeatures().get(0),
                    position, waypoint);
        } else {
            TourPlanner.applyGeocode(this.planner, null, position, waypoint);
        }
        view.displayText2();
    }
    
    public void onGeocodeResult(ReverseGeoCodingModel result) {
        super.onSuccess(result);
        TourPlanner.setPendingGeocodes(this.planner, 
                TourPlanner.getPendingGeocodes(this.planner) - 1);
        this.waypoint.setCurrentLocation(false);
        this.planner.sendAction(new ReverseGeocodeAction(this, result, this.latLng, this.waypoint));
    }   
}
