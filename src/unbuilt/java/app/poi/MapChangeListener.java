/*
 * Its callback a receives an n_2 object and hands it, with the fragment captured at construction,
 * to MapFragment.onMapReadyCallback.
 */
package app.poi;

import com.mapbox.mapboxsdk.maps.n_2;
import com.mapbox.mapboxsdk.maps.s_2;

public final class MapChangeListener implements s_2 {
    public final MapFragment mapScreen;

    public MapChangeListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void a(n_2 map) {
        MapFragment.onMapReadyCallback(this.mapScreen, map);
    }
}
