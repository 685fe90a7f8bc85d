// Stand-in for com.mapbox.android.core.location.LocationEngine, which ships with the
// com.mapbox.mapboxsdk API (the native renderer cannot load on this JVM); nothing is located.
package com.mapbox.android.core.location;

/**
 * A source of device positions for the location component. The stand-in has none of its own;
 * positions reach the component through forceLocationUpdate.
 */
public interface LocationEngine {
}
