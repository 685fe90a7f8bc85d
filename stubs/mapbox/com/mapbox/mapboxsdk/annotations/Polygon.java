// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.annotations;

/** A filled area bounded by points, kept by the map. */
public final class Polygon extends BasePointCollection {

    Polygon() {
    }
}
