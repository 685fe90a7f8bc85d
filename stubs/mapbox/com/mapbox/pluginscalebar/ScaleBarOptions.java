// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
// (Scale bar plugin, com.mapbox.pluginscalebar.)
package com.mapbox.pluginscalebar;

import android.content.Context;

/**
 * Settings of the scale bar; {@link #build()} makes the widget. Nothing is drawn, so the values
 * are not kept.
 */
public class ScaleBarOptions {

    private final Context context;

    public ScaleBarOptions(Context context) {
        this.context = context;
    }

    public ScaleBarWidget build() {
        return new ScaleBarWidget(context);
    }

    /** Sets the minimum time between two updates, in ms. */
    public ScaleBarOptions setRefreshInterval(int refreshInterval) {
        return this;
    }

    /** Sets metres and kilometres rather than feet and miles. */
    public ScaleBarOptions setMetricUnit(boolean metricUnit) {
        return this;
    }

    /** Sets text colour, a colour resource id. */
    public ScaleBarOptions setTextColor(int textColor) {
        return this;
    }

    /** Sets text size in px. */
    public ScaleBarOptions setTextSize(float textSize) {
        return this;
    }

    /** Sets bar height in px. */
    public ScaleBarOptions setBarHeight(float barHeight) {
        return this;
    }

    /** Sets bar border width in px. */
    public ScaleBarOptions setBorderWidth(float borderWidth) {
        return this;
    }

    /** Sets margin above the bar in px. */
    public ScaleBarOptions setMarginTop(float marginTop) {
        return this;
    }

    /** Sets margin left of the bar in px. */
    public ScaleBarOptions setMarginLeft(float marginLeft) {
        return this;
    }

    /** Sets space between text and bar in px. */
    public ScaleBarOptions setTextBarMargin(float textBarMargin) {
        return this;
    }

    /** Sets widest bar as a fraction of the map width. */
    public ScaleBarOptions setMaxWidthRatio(float maxWidthRatio) {
        return this;
    }
}
