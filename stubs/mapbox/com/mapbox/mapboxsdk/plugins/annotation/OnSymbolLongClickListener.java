// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

/** Called for a long press on a symbol; true consumes it. */
public interface OnSymbolLongClickListener {
    boolean onAnnotationLongClick(Symbol symbol);
}
