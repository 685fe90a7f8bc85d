// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

/** Called for a tap on a symbol; true consumes it. */
public interface OnSymbolClickListener {
    boolean onAnnotationClick(Symbol symbol);
}
