/*
 * Function that casts its argument to R3.c_2 and returns the result of MapFragment.onDownloadCb
 * for the stored fragment.
 */
package app.poi;

import R3.c_2;

public final class MapFeatureMapper implements q6.l_2 {
    public final MapFragment mapScreen;

    public MapFeatureMapper(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MapFragment.onDownloadCb(this.mapScreen, (c_2) obj);
    }
}
