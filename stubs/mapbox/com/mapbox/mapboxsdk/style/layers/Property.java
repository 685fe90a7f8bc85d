// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

/** Property value constants. */
public final class Property {

    /** The layer is shown. */
    public static final String VISIBLE = "visible";
    /** The layer is hidden. */
    public static final String NONE = "none";

    private Property() {
    }
}
