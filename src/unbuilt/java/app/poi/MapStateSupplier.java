/*
 * Function whose invoke returns whatever MapFragment.getLocateAction returns for the stored
 * fragment.
 */
package app.poi;

public final class MapStateSupplier implements q6.a_2 {
    public final MapFragment mapScreen;

    public MapStateSupplier(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke() {
        return MapFragment.getLocateAction(this.mapScreen);
    }
}
