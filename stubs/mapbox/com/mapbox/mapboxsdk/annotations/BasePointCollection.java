// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/** An annotation made of a list of points, with an opacity. */
public abstract class BasePointCollection extends Annotation {

    private List<LatLng> points = new ArrayList<>();
    private float alpha = 1.0f;

    protected BasePointCollection() {
    }

    /** A copy of the points. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void addPoint(LatLng point) {
        points.add(point);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
