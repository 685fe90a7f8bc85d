/*
 * Captures both the activity and the map at construction. When the Mapbox style finishes loading,
 * handleStyleLoaded therefore receives the activity, the map and the loaded style together in one
 * call.
 */
package app.product;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

public final class MapProductDetailsStyleLoadedCallback implements Style.OnStyleLoaded {
    public final MapProductDetailsActivity activity;
    public final MapboxMap map;

    public MapProductDetailsStyleLoadedCallback(MapProductDetailsActivity activity, MapboxMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        MapProductDetailsActivity.handleStyleLoaded(activity, map, style);
    }
}
