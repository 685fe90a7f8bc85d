/*
 * Function that casts its argument to ItemType and returns MapFragment.resolveItem's result for
 * the stored fragment; other types throw.
 */
package app.poi;

import items.ItemType;

public final class MapRouteMapper implements q6.l_2 {
    public final MapFragment mapScreen;

    public MapRouteMapper(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MapFragment.resolveItem(this.mapScreen, (ItemType) obj);
    }
}
