/*
 * When run, calls MapFragment.showMapLoading on the fragment captured at construction.
 */
package app.poi;

public final class MapResumeRunnable implements Runnable {
    public final MapFragment mapScreen;

    public MapResumeRunnable(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void run() {
        MapFragment.showMapLoading(this.mapScreen);
    }
}
