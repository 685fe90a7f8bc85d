/*
 * Holds a fragment and a camera position; run passes the position object given at construction to
 * TourPlanningFragment.onCameraPositionChanged, so it does not pick up camera moves made after the
 * runnable was created.
 */
package app.poi;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public final class InfoCameraRunnable implements Runnable {
    public final TourPlanningFragment infoScreen;
    public final CameraPosition position;

    public InfoCameraRunnable(TourPlanningFragment tourPlanningFragment, CameraPosition cameraPosition) {
        this.infoScreen = tourPlanningFragment;
        this.position = cameraPosition;
    }

    @Override
    public final void run() {
        TourPlanningFragment.onCameraPositionChanged(this.infoScreen, this.position);
    }
}
