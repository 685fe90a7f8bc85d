/*
 * Its no-argument callback a calls MapFragment.refreshTours on the fragment captured at
 * construction.
 */
package app.poi;

import com.mapbox.mapboxsdk.location.D_2;

public final class MapLocationCallback implements D_2 {
    public final MapFragment mapScreen;

    public MapLocationCallback(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void a() {
        MapFragment.refreshTours(this.mapScreen);
    }
}
