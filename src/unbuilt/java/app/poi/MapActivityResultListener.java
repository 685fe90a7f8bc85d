/*
 * Casts each activity result to e.a_2 and passes it with the stored fragment to
 * MapFragment.onDownloadResult; other result types throw.
 */
package app.poi;

public final class MapActivityResultListener implements e.b_2 {
    public final MapFragment mapScreen;

    public MapActivityResultListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MapFragment.onDownloadResult(this.mapScreen, (e.a_2) obj);
    }
}
