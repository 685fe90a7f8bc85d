/*
 * When run, calls MapFragment.onResumeUi on the fragment captured at construction.
 */
package app.poi;

public final class MapStateRunnable implements Runnable {
    public final MapFragment mapScreen;

    public MapStateRunnable(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void run() {
        MapFragment.onResumeUi(this.mapScreen);
    }
}
