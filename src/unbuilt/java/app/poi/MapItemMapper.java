/*
 * Function that casts its argument to R3.c_2 and returns MapFragment.onSearchTextChanged's result
 * for the stored fragment.
 */
package app.poi;

public final class MapItemMapper implements q6.l_2 {
    public final MapFragment mapScreen;

    public MapItemMapper(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MapFragment.onSearchTextChanged(this.mapScreen, (R3.c_2) obj);
    }
}
