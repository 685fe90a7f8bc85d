// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.location;

import android.location.Location;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user-location component of one map, reached through MapboxMap.getLocationComponent(). It
 * keeps activation, enabled flag, camera mode and render mode. There is no location
 * engine: locations arrive only through {@link #forceLocationUpdate(Location)}. In a tracking
 * camera mode the map camera is moved to the latest location (and, in GPS modes, its bearing).
 * Camera modes: 8 none, 16 none+compass, 22 none+GPS bearing, 24 tracking, 32 tracking+compass,
 * 34 tracking+GPS bearing, 36 tracking+north. Render modes: 18 normal, 4 compass, 8 GPS.
 */
public final class LocationComponent {

    private static final int NONE = 8;
    private static final int NONE_GPS = 22;
    private static final int TRACKING = 24;
    private static final int TRACKING_COMPASS = 32;
    private static final int TRACKING_GPS = 34;
    private static final int TRACKING_GPS_NORTH = 36;
    private static final int RENDER_NORMAL = 18;

    private final MapboxMap mapboxMap;
    private final List<OnLocationClickListener> locationClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraTrackingChangedListener> trackingListeners = new CopyOnWriteArrayList<>();

    private boolean activated;
    private boolean enabled;
    private int cameraMode = NONE;
    private int renderMode = RENDER_NORMAL;
    private Location lastLocation;

    /** Made by the map it belongs to. */
    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    /** Activates; the style in the options must still be loaded. */
    public void activateLocationComponent(LocationComponentActivationOptions activationOptions) {
        if (!activationOptions.style().isFullyLoaded()) {
            throw new IllegalStateException("Style is invalid, provide the most recently loaded one.");
        }
        this.activated = true;
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    private void checkActivationState() {
        if (!activated) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before calling this method.");
        }
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        checkActivationState();
        this.enabled = isEnabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    /** The stand-in has no engine; positions come only from forceLocationUpdate. */
    public void setLocationEngine(com.mapbox.android.core.location.LocationEngine locationEngine) {
    }

    public void setCameraMode(int cameraMode) {
        setCameraMode(cameraMode, null);
    }

    /** Sets the mode, moves the camera to the last location when tracking, then tells the listener. */
    public void setCameraMode(int cameraMode, OnLocationCameraTransitionListener transitionListener) {
        checkActivationState();
        int previous = this.cameraMode;
        this.cameraMode = cameraMode;
        if (previous != cameraMode) {
            if (isTracking(previous) && !isTracking(cameraMode)) {
                for (OnCameraTrackingChangedListener listener : trackingListeners) {
                    listener.onCameraTrackingDismissed();
                }
            }
            for (OnCameraTrackingChangedListener listener : trackingListeners) {
                listener.onCameraTrackingChanged(cameraMode);
            }
        }
        followLocation();
        if (transitionListener != null) {
            transitionListener.onLocationCameraTransitionFinished(cameraMode);
        }
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivationState();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    /** Takes the location as the user's current one; a null location is ignored. */
    public void forceLocationUpdate(Location location) {
        checkActivationState();
        if (location == null) {
            return;
        }
        lastLocation = location;
        followLocation();
    }

    public Location getLastKnownLocation() {
        return lastLocation;
    }

    public void addOnLocationClickListener(OnLocationClickListener listener) {
        locationClickListeners.add(listener);
    }

    public void removeOnLocationClickListener(OnLocationClickListener listener) {
        locationClickListeners.remove(listener);
    }

    public void addOnCameraTrackingChangedListener(OnCameraTrackingChangedListener listener) {
        trackingListeners.add(listener);
    }

    public void removeOnCameraTrackingChangedListener(OnCameraTrackingChangedListener listener) {
        trackingListeners.remove(listener);
    }

    private static boolean isTracking(int mode) {
        return mode == TRACKING || mode == TRACKING_COMPASS
                || mode == TRACKING_GPS || mode == TRACKING_GPS_NORTH;
    }

    private void followLocation() {
        Location location = lastLocation;
        if (location == null || (!isTracking(cameraMode) && cameraMode != NONE_GPS)) {
            return;
        }
        CameraPosition.Builder camera = new CameraPosition.Builder();
        if (isTracking(cameraMode)) {
            camera.target(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        if ((cameraMode == TRACKING_GPS || cameraMode == NONE_GPS) && location.hasBearing()) {
            camera.bearing(location.getBearing());
        } else if (cameraMode == TRACKING_GPS_NORTH) {
            camera.bearing(0);
        }
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera.build()));
    }
}
