/*
 * Its single method a receives an A_2 object and passes it, with the stored fragment, to
 * MapFragment.onStyleLoadedSlope.
 */
package app.poi;

import com.mapbox.mapboxsdk.maps.A_2;

public final class MapCameraChangeCallback implements A_2.c_2 {
    public final MapFragment mapScreen;

    public MapCameraChangeCallback(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void a(A_2 style) {
        MapFragment.onStyleLoadedSlope(this.mapScreen, style);
    }
}
