/*
 * Function whose invoke calls MapFragment.onShowAdvertisement on the stored fragment and returns
 * that result unchanged.
 */
package app.poi;

public final class MapAdvertisementSupplier implements q6.a_2 {
    public final MapFragment mapScreen;

    public MapAdvertisementSupplier(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke() {
        return MapFragment.onShowAdvertisement(this.mapScreen);
    }
}
