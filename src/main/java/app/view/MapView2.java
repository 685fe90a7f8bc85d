package app.view;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.FilterToursQueryModel;

import mvp.MvpView;

/**
 * Contract for map screens that render tour data and respond to user camera changes.
 */
public interface MapView2 extends MvpView {
    /** Returns the current map center. */
    LatLng getMapCenter();

    /** Returns the current map zoom level. */
    double getZoomLevel();

    /** Returns the current map bearing. */
    double getMapBearing();

    /**
     * Applies a tour list filter model.
     *
     * @param filter filter model
     */
    void applyTourFilter(FilterToursQueryModel filter);

    /**
     * Moves the camera to the requested center and zoom.
     *
     * @param center camera center
     * @param zoom   target zoom level
     */
    void moveCamera(LatLng center, double zoom);

    /**
     * Asks for and applies the relevant location permission.
     */
    void showLocationPermission();

    /** Returns the freshest available device location. */
    Location getUserLocation();

    /** Hides the map loading indicator. */
    void hideMapLoading();

    /**
     * Shows a map message.
     *
     * @param message message text
     */
    void showMapMessage(String message);
}
