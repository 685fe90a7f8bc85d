// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.annotations;

/** A filled area bounded by points, kept by the map. */
public final class Polygon extends BasePointCollection {

    private int fillColor = 0xff000000;
    private int strokeColor = 0xff000000;

    Polygon() {
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }
}
