// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.view.animation.Interpolator;

/**
 * Look of the user-location icon. Kept as plain values; nothing is drawn. Drawable values are
 * resource ids (-1 = the default icon), tint values are colour ints (null = no tint).
 */
public class LocationComponentOptions {

    private final float accuracyAlpha;
    private final int accuracyColor;
    private final boolean accuracyAnimationEnabled;
    private final int backgroundDrawable;
    private final int backgroundDrawableStale;
    private final Integer backgroundTintColor;
    private final Integer backgroundStaleTintColor;
    private final int bearingDrawable;
    private final Integer bearingTintColor;
    private final boolean compassAnimationEnabled;
    private final float elevation;
    private final boolean enableStaleState;
    private final int foregroundDrawable;
    private final int foregroundDrawableStale;
    private final Integer foregroundTintColor;
    private final Integer foregroundStaleTintColor;
    private final int gpsDrawable;
    private final float pulseAlpha;
    private final int pulseColor;
    private final boolean pulseEnabled;
    private final boolean pulseFadeEnabled;
    private final Interpolator pulseInterpolator;
    private final float pulseMaxRadius;
    private final float pulseSingleDuration;
    private final boolean trackingGesturesManagement;

    private LocationComponentOptions(Builder builder) {
        this.accuracyAlpha = builder.accuracyAlpha;
        this.accuracyColor = builder.accuracyColor;
        this.accuracyAnimationEnabled = builder.accuracyAnimationEnabled;
        this.backgroundDrawable = builder.backgroundDrawable;
        this.backgroundDrawableStale = builder.backgroundDrawableStale;
        this.backgroundTintColor = builder.backgroundTintColor;
        this.backgroundStaleTintColor = builder.backgroundStaleTintColor;
        this.bearingDrawable = builder.bearingDrawable;
        this.bearingTintColor = builder.bearingTintColor;
        this.compassAnimationEnabled = builder.compassAnimationEnabled;
        this.elevation = builder.elevation;
        this.enableStaleState = builder.enableStaleState;
        this.foregroundDrawable = builder.foregroundDrawable;
        this.foregroundDrawableStale = builder.foregroundDrawableStale;
        this.foregroundTintColor = builder.foregroundTintColor;
        this.foregroundStaleTintColor = builder.foregroundStaleTintColor;
        this.gpsDrawable = builder.gpsDrawable;
        this.pulseAlpha = builder.pulseAlpha;
        this.pulseColor = builder.pulseColor;
        this.pulseEnabled = builder.pulseEnabled;
        this.pulseFadeEnabled = builder.pulseFadeEnabled;
        this.pulseInterpolator = builder.pulseInterpolator;
        this.pulseMaxRadius = builder.pulseMaxRadius;
        this.pulseSingleDuration = builder.pulseSingleDuration;
        this.trackingGesturesManagement = builder.trackingGesturesManagement;
    }

    /** A builder starting from the default look. */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public float accuracyAlpha() {
        return accuracyAlpha;
    }

    public int accuracyColor() {
        return accuracyColor;
    }

    public boolean accuracyAnimationEnabled() {
        return accuracyAnimationEnabled;
    }

    public int backgroundDrawable() {
        return backgroundDrawable;
    }

    public int backgroundDrawableStale() {
        return backgroundDrawableStale;
    }

    public Integer backgroundTintColor() {
        return backgroundTintColor;
    }

    public Integer backgroundStaleTintColor() {
        return backgroundStaleTintColor;
    }

    public int bearingDrawable() {
        return bearingDrawable;
    }

    public Integer bearingTintColor() {
        return bearingTintColor;
    }

    public boolean compassAnimationEnabled() {
        return compassAnimationEnabled;
    }

    public float elevation() {
        return elevation;
    }

    public boolean enableStaleState() {
        return enableStaleState;
    }

    public int foregroundDrawable() {
        return foregroundDrawable;
    }

    public int foregroundDrawableStale() {
        return foregroundDrawableStale;
    }

    public Integer foregroundTintColor() {
        return foregroundTintColor;
    }

    public Integer foregroundStaleTintColor() {
        return foregroundStaleTintColor;
    }

    public int gpsDrawable() {
        return gpsDrawable;
    }

    public float pulseAlpha() {
        return pulseAlpha;
    }

    public int pulseColor() {
        return pulseColor;
    }

    public boolean pulseEnabled() {
        return pulseEnabled;
    }

    public boolean pulseFadeEnabled() {
        return pulseFadeEnabled;
    }

    public Interpolator pulseInterpolator() {
        return pulseInterpolator;
    }

    public float pulseMaxRadius() {
        return pulseMaxRadius;
    }

    public float pulseSingleDuration() {
        return pulseSingleDuration;
    }

    public boolean trackingGesturesManagement() {
        return trackingGesturesManagement;
    }

    public static class Builder {
        private float accuracyAlpha = 0.15f;
        private int accuracyColor = 0xff4a90e2;
        private boolean accuracyAnimationEnabled = true;
        private int backgroundDrawable = -1;
        private int backgroundDrawableStale = -1;
        private Integer backgroundTintColor = null;
        private Integer backgroundStaleTintColor = null;
        private int bearingDrawable = -1;
        private Integer bearingTintColor = null;
        private boolean compassAnimationEnabled = true;
        private float elevation = 4f;
        private boolean enableStaleState = true;
        private int foregroundDrawable = -1;
        private int foregroundDrawableStale = -1;
        private Integer foregroundTintColor = null;
        private Integer foregroundStaleTintColor = null;
        private int gpsDrawable = -1;
        private float pulseAlpha = 1f;
        private int pulseColor = 0xff4a90e2;
        private boolean pulseEnabled = false;
        private boolean pulseFadeEnabled = true;
        private Interpolator pulseInterpolator = null;
        private float pulseMaxRadius = 35f;
        private float pulseSingleDuration = 2300f;
        private boolean trackingGesturesManagement = false;

        Builder() {
        }

        public Builder accuracyAlpha(float accuracyAlpha) {
            this.accuracyAlpha = accuracyAlpha;
            return this;
        }

        public Builder accuracyColor(int accuracyColor) {
            this.accuracyColor = accuracyColor;
            return this;
        }

        public Builder accuracyAnimationEnabled(Boolean accuracyAnimationEnabled) {
            if (accuracyAnimationEnabled != null) {
                this.accuracyAnimationEnabled = accuracyAnimationEnabled;
            }
            return this;
        }

        public Builder backgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder backgroundDrawableStale(int backgroundDrawableStale) {
            this.backgroundDrawableStale = backgroundDrawableStale;
            return this;
        }

        public Builder backgroundTintColor(Integer backgroundTintColor) {
            this.backgroundTintColor = backgroundTintColor;
            return this;
        }

        public Builder backgroundStaleTintColor(Integer backgroundStaleTintColor) {
            this.backgroundStaleTintColor = backgroundStaleTintColor;
            return this;
        }

        public Builder bearingDrawable(int bearingDrawable) {
            this.bearingDrawable = bearingDrawable;
            return this;
        }

        public Builder bearingTintColor(Integer bearingTintColor) {
            this.bearingTintColor = bearingTintColor;
            return this;
        }

        public Builder compassAnimationEnabled(Boolean compassAnimationEnabled) {
            if (compassAnimationEnabled != null) {
                this.compassAnimationEnabled = compassAnimationEnabled;
            }
            return this;
        }

        public Builder elevation(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder enableStaleState(boolean enableStaleState) {
            this.enableStaleState = enableStaleState;
            return this;
        }

        public Builder foregroundDrawable(int foregroundDrawable) {
            this.foregroundDrawable = foregroundDrawable;
            return this;
        }

        public Builder foregroundDrawableStale(int foregroundDrawableStale) {
            this.foregroundDrawableStale = foregroundDrawableStale;
            return this;
        }

        public Builder foregroundTintColor(Integer foregroundTintColor) {
            this.foregroundTintColor = foregroundTintColor;
            return this;
        }

        public Builder foregroundStaleTintColor(Integer foregroundStaleTintColor) {
            this.foregroundStaleTintColor = foregroundStaleTintColor;
            return this;
        }

        public Builder gpsDrawable(int gpsDrawable) {
            this.gpsDrawable = gpsDrawable;
            return this;
        }

        public Builder pulseAlpha(float pulseAlpha) {
            this.pulseAlpha = pulseAlpha;
            return this;
        }

        public Builder pulseColor(int pulseColor) {
            this.pulseColor = pulseColor;
            return this;
        }

        public Builder pulseEnabled(Boolean pulseEnabled) {
            if (pulseEnabled != null) {
                this.pulseEnabled = pulseEnabled;
            }
            return this;
        }

        public Builder pulseFadeEnabled(Boolean pulseFadeEnabled) {
            if (pulseFadeEnabled != null) {
                this.pulseFadeEnabled = pulseFadeEnabled;
            }
            return this;
        }

        public Builder pulseInterpolator(Interpolator pulseInterpolator) {
            this.pulseInterpolator = pulseInterpolator;
            return this;
        }

        public Builder pulseMaxRadius(float pulseMaxRadius) {
            this.pulseMaxRadius = pulseMaxRadius;
            return this;
        }

        public Builder pulseSingleDuration(float pulseSingleDuration) {
            this.pulseSingleDuration = pulseSingleDuration;
            return this;
        }

        public Builder trackingGesturesManagement(boolean trackingGesturesManagement) {
            this.trackingGesturesManagement = trackingGesturesManagement;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
