/*
 * Runnable carrying one Mapbox LatLng fixed when it is built; every run calls the static
 * moveCameraTo with the activity and that same point.
 */
package app.ui.listener;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

public final class StartScreenLatLngRunnable implements Runnable {
    public final StartScreenActivity activity;
    public final LatLng latLng;

    public StartScreenLatLngRunnable(StartScreenActivity activity, LatLng latLng) {
        this.activity = activity;
        this.latLng = latLng;
    }

    @Override
    public final void run() {
        StartScreenActivity.moveCameraTo(this.activity, this.latLng);
    }

}
