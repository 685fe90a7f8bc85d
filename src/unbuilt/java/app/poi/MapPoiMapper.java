/*
 * Function that casts its argument to ItemType and returns MapFragment.getDefaultZoom's result for
 * the stored fragment; other types throw.
 */
package app.poi;

import items.ItemType;

public final class MapPoiMapper implements q6.l_2 {
    public final MapFragment mapScreen;

    public MapPoiMapper(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MapFragment.getDefaultZoom(this.mapScreen, (ItemType) obj);
    }
}
