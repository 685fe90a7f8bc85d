/*
 * Each value lives under a fixed key in one private preferences file. Doubles are stored as raw
 * long bits, and every write is applied with apply(). The readiness flags come from whether a key
 * is present, not from a stored boolean.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * The main map's state, kept in SharedPreferences so it survives restarts. A map whose camera was
 * never stored reads as center 0,0, which callers replace with the configured default.
 */
public class MapStateStore implements AnalyticsTracker {
    private final SharedPreferences preferences;

    public MapStateStore(Context context) {
        preferences = context.getSharedPreferences("map_state", Context.MODE_PRIVATE);
    }

    @Override
    public LatLng getCenter() {
        // Reads both halves on their own; setCenter always writes the two keys together and
        // resetView removes them together.
        return new LatLng(Double.longBitsToDouble(preferences.getLong("center_lat", 0)),
                Double.longBitsToDouble(preferences.getLong("center_lon", 0)));
    }

    @Override
    public void setCenter(LatLng center) {
        // SharedPreferences has no double type, so the raw bits keep full precision, where
        // putFloat would keep only about seven digits.
        preferences.edit().putLong("center_lat", Double.doubleToLongBits(center.getLatitude()))
                .putLong("center_lon", Double.doubleToLongBits(center.getLongitude())).apply();
    }

    @Override
    public float getZoom() {
        // The value is 0 when no zoom was ever stored.
        return preferences.getFloat("zoom", 0);
    }

    @Override
    public void setZoom(double zoom) {
        // Narrowing to float rounds, so 14.123456789 reads back as about 14.123457.
        preferences.edit().putFloat("zoom", (float) zoom).apply();
    }

    @Override
    public void setCenterZoom(LatLng center, double zoom) {
        // These are two separate edits, each applied on its own.
        setCenter(center);
        setZoom(zoom);
    }

    /**
     * Offline, the map opens where it was left too.
     */
    @Override
    public LatLng getCenterOffline() {
        return getCenter();
    }

    @Override
    public float getZoomOffline() {
        return getZoom();
    }

    @Override
    public void resetView() {
        // After this the center reads 0,0, the zoom reads 0 and isReady turns false. Style,
        // controls, visibility and location are kept.
        preferences.edit().remove("center_lat").remove("center_lon").remove("zoom").apply();
    }

    @Override
    public String getStyleName() {
        // Only isLoaded tells a style that was never set apart from a stored name.
        return preferences.getString("style", "");
    }

    @Override
    public void setStyle(String styleName) {
        preferences.edit().putString("style", styleName).apply();
    }

    @Override
    public boolean isCompassEnabled() {
        return preferences.getBoolean("compass", true);
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        preferences.edit().putBoolean("compass", enabled).apply();
    }

    @Override
    public boolean isRotateEnabled() {
        return preferences.getBoolean("rotate", true);
    }

    @Override
    public void setRotateEnabled(boolean enabled) {
        preferences.edit().putBoolean("rotate", enabled).apply();
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        preferences.edit().putBoolean("scroll", enabled).apply();
    }

    @Override
    public void setInteractive(boolean interactive) {
        preferences.edit().putBoolean("interactive", interactive).apply();
    }

    @Override
    public void setTracking(boolean tracking) {
        preferences.edit().putBoolean("tracking", tracking).apply();
    }

    @Override
    public boolean isFilterEnabled() {
        return preferences.getBoolean("filter", false);
    }

    /**
     * Ready once a camera has been stored.
     */
    @Override
    public boolean isReady() {
        // Checking center_lat alone is enough because setCenter writes both center keys in one
        // edit.
        return preferences.contains("center_lat");
    }

    @Override
    public boolean isInitialized() {
        return isReady();
    }

    /**
     * Loaded once a style has been chosen.
     */
    @Override
    public boolean isLoaded() {
        // This is true for any stored name, including an empty one.
        return preferences.contains("style");
    }

    @Override
    public boolean isVisible() {
        return preferences.getBoolean("visible", true);
    }

    @Override
    public void setVisible(boolean visible) {
        preferences.edit().putBoolean("visible", visible).apply();
    }

    @Override
    public void updateLocation(double longitude, double latitude, double altitude) {
        // Callers pass longitude first, but latitude is the first key written. All three keys go
        // in one edit, so they are present together.
        preferences.edit().putLong("location_lat", Double.doubleToLongBits(latitude))
                .putLong("location_lon", Double.doubleToLongBits(longitude))
                .putLong("location_alt", Double.doubleToLongBits(altitude)).apply();
    }

    /**
     * The last location the map was given, or null when it never had one.
     */
    @Override
    public Location getLastLocation() {
        // The presence of location_lat alone decides, since updateLocation writes all three keys
        // at once.
        if (!preferences.contains("location_lat")) {
            return null;
        }
        Location location = new Location("map");
        location.setLatitude(Double.longBitsToDouble(preferences.getLong("location_lat", 0)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong("location_lon", 0)));
        location.setAltitude(Double.longBitsToDouble(preferences.getLong("location_alt", 0)));
        return location;
    }
}
