/*
 * Function whose invoke returns MapFragment.getSearchAdapter's result for the stored fragment.
 */
package app.poi;

public final class MapSearchAdapterSupplier implements q6.a_2 {
    public final MapFragment mapScreen;

    public MapSearchAdapterSupplier(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke() {
        return MapFragment.getSearchAdapter(this.mapScreen);
    }
}
