/*
 * Declares the main map's camera, style, control flags, readiness flags, visibility and last
 * location as plain getters and setters, implemented here by MapStateStore. Zoom is set as a
 * double but read back as a float. Scroll, interactive and tracking can only be written, and
 * filter can only be read.
 */
package app.settings;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * The state of the main map that outlives the screen: camera, style, controls and last location.
 */
public interface AnalyticsTracker {

    LatLng getCenter();

    void setCenter(LatLng center);

    float getZoom();

    void setZoom(double zoom);

    void setCenterZoom(LatLng center, double zoom);

    LatLng getCenterOffline();

    float getZoomOffline();

    void resetView();

    String getStyleName();

    void setStyle(String styleName);

    boolean isCompassEnabled();

    void setCompassEnabled(boolean enabled);

    boolean isRotateEnabled();

    void setRotateEnabled(boolean enabled);

    void setScrollEnabled(boolean enabled);

    void setInteractive(boolean interactive);

    void setTracking(boolean tracking);

    boolean isFilterEnabled();

    boolean isReady();

    boolean isInitialized();

    boolean isLoaded();

    boolean isVisible();

    void setVisible(boolean visible);

    void updateLocation(double longitude, double latitude, double altitude);

    Location getLastLocation();
}
