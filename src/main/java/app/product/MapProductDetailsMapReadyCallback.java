/*
 * Adapts the Mapbox map-ready callback. Once the MapboxMap is available, it is passed together
 * with the stored activity to MapProductDetailsActivity.handleMapReady, which takes over setting
 * up the map.
 */
package app.product;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

public final class MapProductDetailsMapReadyCallback implements OnMapReadyCallback {
    public final MapProductDetailsActivity activity;

    public MapProductDetailsMapReadyCallback(MapProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapReady(MapboxMap map) {
        MapProductDetailsActivity.handleMapReady(activity, map);
    }
}
