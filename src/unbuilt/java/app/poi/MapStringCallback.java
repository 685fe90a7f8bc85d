package app.poi;

import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Holds no fragment; every message goes to the static logCrash.
 */
public final class MapStringCallback implements MapView.n_2 {
    @Override
    public final void a(String str) {
        MapFragment.logCrash(str);
    }
}
