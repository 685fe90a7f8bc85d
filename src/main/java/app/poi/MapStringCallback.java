/*
 * Forwards the map view's load-failure message, unchanged, to the static MapFragment.logCrash.
 */
package app.poi;

import com.mapbox.mapboxsdk.maps.MapView;

public final class MapStringCallback implements MapView.OnDidFailLoadingMapListener {
    @Override
    public final void onDidFailLoadingMap(String str) {
        MapFragment.logCrash(str);
    }
}
