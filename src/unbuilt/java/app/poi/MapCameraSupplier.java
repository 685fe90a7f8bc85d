/*
 * Function whose invoke returns whatever MapFragment.onShowPlanning returns for the stored
 * fragment.
 */
package app.poi;

public final class MapCameraSupplier implements q6.a_2 {
    public final MapFragment mapScreen;

    public MapCameraSupplier(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke() {
        return MapFragment.onShowPlanning(this.mapScreen);
    }
}
