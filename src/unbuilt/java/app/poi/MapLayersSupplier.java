/*
 * Function whose invoke returns MapFragment.getLayersAction's result for the stored fragment.
 */
package app.poi;

public final class MapLayersSupplier implements q6.a_2 {
    public final MapFragment mapScreen;

    public MapLayersSupplier(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke() {
        return MapFragment.getLayersAction(this.mapScreen);
    }
}
