/*
 * Captures a fragment, a list and a boolean; its callback a passes them with the received A_2
 * object to MapFragment.onStyleLoadedTours.
 */
package app.poi;

import com.mapbox.mapboxsdk.maps.A_2;

import java.util.List;

public final class MapLayerCallback implements A_2.c_2 {
    public final boolean animated;
    public final List items;
    public final MapFragment mapScreen;

    public MapLayerCallback(MapFragment mapFragment, List list, boolean z) {
        this.mapScreen = mapFragment;
        // The list reference is kept, not copied, so changes made to it before the callback fires
        // are what onStyleLoadedTours sees.
        this.items = list;
        this.animated = z;
    }

    @Override
    public final void a(A_2 style) {
        MapFragment.onStyleLoadedTours(this.mapScreen, this.items, this.animated, style);
    }
}
