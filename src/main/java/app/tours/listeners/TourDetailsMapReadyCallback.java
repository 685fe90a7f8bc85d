/*
 * Mapbox OnMapReadyCallback that passes the ready MapboxMap, together with the activity it was
 * built for, to TourDetailsActivity.handleMapReady.
 */
package app.tours.listeners;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsMapReadyCallback implements com.mapbox.mapboxsdk.maps.OnMapReadyCallback {
    public final TourDetailsActivity activity;

    public TourDetailsMapReadyCallback(TourDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapReady(com.mapbox.mapboxsdk.maps.MapboxMap map) {
        TourDetailsActivity.handleMapReady(this.activity, map);
    }
}
