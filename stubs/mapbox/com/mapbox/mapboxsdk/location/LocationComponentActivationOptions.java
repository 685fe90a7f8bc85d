// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/** What LocationComponent.activateLocationComponent needs: context, loaded style and options. */
public class LocationComponentActivationOptions {

    private final Context context;
    private final Style style;
    private final LocationComponentOptions locationComponentOptions;
    private final boolean useDefaultLocationEngine;
    private final int styleRes;

    private LocationComponentActivationOptions(Builder builder) {
        this.context = builder.context;
        this.style = builder.style;
        this.locationComponentOptions = builder.locationComponentOptions;
        this.useDefaultLocationEngine = builder.useDefaultLocationEngine;
        this.styleRes = builder.styleRes;
    }

    public static Builder builder(Context context, Style fullyLoadedMapStyle) {
        return new Builder(context, fullyLoadedMapStyle);
    }

    public Context context() {
        return context;
    }

    public Style style() {
        return style;
    }

    public LocationComponentOptions locationComponentOptions() {
        return locationComponentOptions;
    }

    public boolean useDefaultLocationEngine() {
        return useDefaultLocationEngine;
    }

    public int styleRes() {
        return styleRes;
    }

    public static class Builder {
        private final Context context;
        private final Style style;
        private LocationComponentOptions locationComponentOptions;
        private boolean useDefaultLocationEngine = true;
        private int styleRes;

        public Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions locationComponentOptions) {
            this.locationComponentOptions = locationComponentOptions;
            return this;
        }

        /** Without an engine (here there is never one) locations come only from forceLocationUpdate. */
        public Builder useDefaultLocationEngine(boolean useDefaultLocationEngine) {
            this.useDefaultLocationEngine = useDefaultLocationEngine;
            return this;
        }

        /** The stand-in has no engine of its own, so the one given is not used. */
        public Builder locationEngine(com.mapbox.android.core.location.LocationEngine locationEngine) {
            return this;
        }

        public Builder styleRes(int styleRes) {
            this.styleRes = styleRes;
            return this;
        }

        public LocationComponentActivationOptions build() {
            if (styleRes != 0 && locationComponentOptions != null) {
                throw new IllegalArgumentException("You've provided both a style resource and a "
                        + "LocationComponentOptions object; choose one of the two.");
            }
            if (context == null) {
                throw new NullPointerException("Context in LocationComponentActivationOptions is null.");
            }
            if (style == null) {
                throw new NullPointerException("Style in LocationComponentActivationOptions is null.");
            }
            if (!style.isFullyLoaded()) {
                throw new IllegalArgumentException(
                        "Style in LocationComponentActivationOptions isn't fully loaded.");
            }
            return new LocationComponentActivationOptions(this);
        }
    }
}
