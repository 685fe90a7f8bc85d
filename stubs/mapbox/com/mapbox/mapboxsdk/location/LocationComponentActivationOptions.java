// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/** What LocationComponent.activateLocationComponent needs: the loaded style. */
public class LocationComponentActivationOptions {

    private final Style style;

    private LocationComponentActivationOptions(Builder builder) {
        this.style = builder.style;
    }

    public static Builder builder(Context context, Style fullyLoadedMapStyle) {
        return new Builder(context, fullyLoadedMapStyle);
    }

    public Style style() {
        return style;
    }

    public static class Builder {
        private final Context context;
        private final Style style;

        public Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        /** Nothing is drawn, so the look is not kept. */
        public Builder locationComponentOptions(LocationComponentOptions locationComponentOptions) {
            return this;
        }

        /** Without an engine (here there is never one) locations come only from forceLocationUpdate. */
        public Builder useDefaultLocationEngine(boolean useDefaultLocationEngine) {
            return this;
        }

        /** The stand-in has no engine of its own, so the one given is not used. */
        public Builder locationEngine(com.mapbox.android.core.location.LocationEngine locationEngine) {
            return this;
        }

        public LocationComponentActivationOptions build() {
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
