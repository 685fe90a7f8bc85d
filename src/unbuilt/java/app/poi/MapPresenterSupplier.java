/*
 * Function whose invoke returns whatever MapFragment.getMapPresenter gives back for the stored
 * fragment.
 */
package app.poi;

public final class MapPresenterSupplier implements q6.a_2 {
    public final MapFragment mapScreen;

    public MapPresenterSupplier(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final Object invoke() {
        return MapFragment.getMapPresenter(this.mapScreen);
    }
}
