// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.view.animation.Interpolator;

/** Look of the user-location icon. Nothing is drawn, so the builder keeps none of it. */
public class LocationComponentOptions {

    private LocationComponentOptions() {
    }

    /** A builder starting from the default look. */
    public static Builder builder(Context context) {
        // The context is ignored and the builder starts empty. In the SDK, the builder starts from
        // a default look read through the context, every setter's value is kept, and the built
        // options return each value through a getter. Here each setter drops its argument and
        // build() returns an empty instance.
        return new Builder();
    }

    public static class Builder {

        Builder() {
        }

        public Builder accuracyAlpha(float accuracyAlpha) {
            return this;
        }

        public Builder accuracyColor(int accuracyColor) {
            return this;
        }

        public Builder backgroundDrawable(int backgroundDrawable) {
            return this;
        }

        public Builder bearingDrawable(int bearingDrawable) {
            return this;
        }

        public Builder enableStaleState(boolean enableStaleState) {
            return this;
        }

        public Builder foregroundDrawable(int foregroundDrawable) {
            return this;
        }

        public Builder foregroundTintColor(Integer foregroundTintColor) {
            return this;
        }

        public Builder pulseAlpha(float pulseAlpha) {
            return this;
        }

        public Builder pulseColor(int pulseColor) {
            return this;
        }

        public Builder pulseEnabled(Boolean pulseEnabled) {
            return this;
        }

        public Builder pulseFadeEnabled(Boolean pulseFadeEnabled) {
            return this;
        }

        public Builder pulseInterpolator(Interpolator pulseInterpolator) {
            return this;
        }

        public Builder pulseMaxRadius(float pulseMaxRadius) {
            return this;
        }

        public Builder pulseSingleDuration(float pulseSingleDuration) {
            return this;
        }

        public Builder trackingGesturesManagement(boolean trackingGesturesManagement) {
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions();
        }
    }
}
