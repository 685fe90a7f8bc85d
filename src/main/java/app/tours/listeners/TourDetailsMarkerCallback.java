/*
 * Mapbox Style.OnStyleLoaded callback that pairs a map captured at construction with the style
 * delivered later. onStyleLoaded passes the activity, that map and the style to handleStyleLoaded,
 * so the map used is always the one fixed here.
 */
package app.tours.listeners;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsMarkerCallback implements com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded {
    public final TourDetailsActivity activity;
    public final com.mapbox.mapboxsdk.maps.MapboxMap map;

    public TourDetailsMarkerCallback(TourDetailsActivity activity, com.mapbox.mapboxsdk.maps.MapboxMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void onStyleLoaded(com.mapbox.mapboxsdk.maps.Style style) {
        TourDetailsActivity.handleStyleLoaded(this.activity, this.map, style);
    }
}
