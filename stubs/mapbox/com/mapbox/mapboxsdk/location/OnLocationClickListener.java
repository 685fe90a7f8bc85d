// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.location;

/** Called for a tap on the user-location icon. */
public interface OnLocationClickListener {
    void onLocationComponentClick();
}
