// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.location;

/** Told when the location camera mode changes. */
public interface OnCameraTrackingChangedListener {

    /** Tracking was switched off. */
    void onCameraTrackingDismissed();

    /** The camera mode is now currentMode. */
    void onCameraTrackingChanged(int currentMode);
}
