// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.drawable.Drawable;

/**
 * The map's widget and gesture switches. Nothing is drawn, so only the rotate-gesture switch,
 * which the app reads back, is kept; it starts enabled.
 */
public final class UiSettings {

    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    /** Compass margins in pixels; there is no compass to place. */
    public void setCompassMargins(int left, int top, int right, int bottom) {
    }

    /** There is no compass to draw. */
    public void setCompassImage(Drawable compass) {
    }

    /** There is no logo to show. */
    public void setLogoEnabled(boolean enabled) {
    }

    /** There is no attribution to show. */
    public void setAttributionEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean rotateGesturesEnabled) {
        this.rotateGesturesEnabled = rotateGesturesEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }
}
