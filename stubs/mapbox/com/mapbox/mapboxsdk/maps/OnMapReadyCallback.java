// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.maps;

/** Receives the map once it is ready for use. */
public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
