/*
 * Captures a fragment, a camera position and an int at construction; run passes all three to
 * MapFragment.onCameraMoved, so later camera changes are not reflected in the values sent.
 */
package app.poi;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class MapCameraRunnable implements Runnable {
    public final MapFragment mapScreen;
    public final CameraPosition position;
    public final int zoom;

    public MapCameraRunnable(MapFragment mapFragment, CameraPosition cameraPosition, int i) {
        this.mapScreen = mapFragment;
        this.position = cameraPosition;
        this.zoom = i;
    }

    @Override
    public final void run() {
        MapFragment.onCameraMoved(this.mapScreen, this.position, this.zoom);
    }
}
