/*
 * Its callback f takes no arguments and calls MapFragment.onCameraReady on the fragment captured
 * at construction.
 */
package app.poi;

import com.mapbox.mapboxsdk.maps.MapView;

public final class MapStartCallback implements MapView.p_2 {
    public final MapFragment mapScreen;

    public MapStartCallback(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void f() {
        MapFragment.onCameraReady(this.mapScreen);
    }
}
