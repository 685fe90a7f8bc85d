package app.view;

import app.map.ui.MapStyleSettings;

import android.content.Context;
import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.WaypointDb;

import okhttp3.MultipartBody;

import mvp.MvpView;

/**
 * Main contract exposed to the primary activity and its managers.
 */
public interface MainView extends MvpView {
    /** Hides the main toolbar. */
    void hideToolbar();

    /** Updates offline mode availability. */
    void setOfflineMode(boolean simulate);

    /** Refreshes the downloaded maps UI. */
    void showOfflineMaps();

    /**
     * Adds a POI marker to the map.
     *
     * @param marker POI marker
     */
    void addPoiMarker(LatLng marker);

    /**
     * Draws a triangle overlay on the map.
     *
     * @param first   first edge
     * @param second  second edge
     * @param third   third edge
     */
    void drawTriangle(LatLng first, LatLng second, LatLng third);

    /**
     * Creates a map style builder.
     *
     * @param context context used for the builder
     */
    com.mapbox.mapboxsdk.maps.Style.Builder createStyleBuilder2(Context context);

    /**
     * Creates a map style builder for the given style.
     *
     * @param style   style identifier
     * @param context context used for the builder
     */
    com.mapbox.mapboxsdk.maps.Style.Builder createMapStyleBuilder(String style, Context context);

    /**
     * Updates the displayed location.
     *
     * @param location current location
     * @param animate  whether to animate the update
     */
    void updateLocation(Location location, boolean animate);

    /** Shows an offline map. */
    void showOfflineMap(OfflineMapDb offlineMapDb);

    /**
     * Updates an offline map entry.
     *
     * @param tourId       tour id
     * @param offlineMapDb offline map
     */
    void updateOfflineMap(long tourId, OfflineMapDb offlineMapDb);

    /** Shows the waypoints. */
    void showWaypoints();

    /** Hides the waypoints. */
    void hideWaypoints();

    /** Selects a waypoint by id. */
    void selectWaypoint(Long waypointId);

    /** Shows the save dialog. */
    void showSaveDialog();

    /** Fits the camera to the given bounds. */
    void fitBounds(LatLngBounds bounds, boolean animate, double padding);

    /**
     * Shows a persisted tour selected by id.
     *
     * @param tourId persisted tour id
     */
    void selectTour(long tourId);

    /**
     * Shows a temporary navigation route on the map.
     *
     * @param routeName route name
     * @param first     route start
     * @param last      route destination
     * @param distance  route distance
     */
    void drawRoute(String routeName, LatLng first, LatLng last, double distance);

    /**
     * Adds a persisted collection item to the map.
     *
     * @param collectionItem collection item
     */
    void addCollectionItem(CollectionItemDb collectionItem);

    /**
     * Moves the active camera to a coordinate.
     *
     * @param focusPoint coordinate to focus
     * @param zoom       zoom level
     */
    void moveCameraTo(LatLng focusPoint, double zoom);

    /**
     * Stores the saved state for the current tour.
     *
     * @param savedState saved state
     */
    void setSaved(boolean savedState);

    /**
     * Shows a main screen error.
     *
     * @param message error description
     */
    void showMainError(String message);

    /**
     * Shows the tour name in the title UI.
     *
     * @param tourName tour name
     */
    void showTourTitle(String tourName);

    /**
     * Shows the route summary UI.
     */
    void showRouteSummary();

    /**
     * Shows a transient main screen message.
     *
     * @param message message text
     */
    void showMainMessage(String message);

    /**
     * Sets the loading state.
     *
     * @param loading loading state
     */
    void setLoading(boolean loading);

    /**
     * Shows a product details page.
     *
     * @param productModel product model
     */
    void showProductDetails(FetchProductDetailsModel productModel);

    /**
     * Moves the map camera to the supplied coordinate.
     *
     * @param center coordinate
     */
    void centerOn(LatLng center);

    /** Enables or disables map download actions. */
    void setDownloadEnabled(boolean enabled);

    /** Refreshes the main map contents. */
    void refreshMap();

    /** Shows the main map menu. */
    void showMenu();

    /** Shows the map controls. */
    void showMapControls();

    /** Hides the map controls. */
    void hideMapControls();

    /** Shows the map tools. */
    void showMapTools();

    /** Shows the map search hint. */
    void showSearchHint(String text);

    /** Hides the keyboard. */
    void hideKeyboard();

    /**
     * Uploads an image part for the active tour.
     *
     * @param part multipart body
     */
    void uploadImagePart(MultipartBody.Part part);

    /** Removes all map overlays. */
    void clearMap();

    /** Starts a recording or tracking flow. */
    void startTracking();

    /** Hides the map menu. */
    void hideMenu();

    /**
     * Opens the editor for a waypoint.
     *
     * @param location    marker location
     * @param waypointDb  waypoint to edit
     */
    void editWaypoint(LatLng location, WaypointDb waypointDb);

    /**
     * Adds a titled marker to the map.
     *
     * @param position marker location
     * @param title    marker title
     */
    void addMarker(LatLng position, String title);

    /**
     * Returns the current tour.
     */
    TourDb getCurrentTour();

    /** Returns the selected tour name. */
    String getSelectedTourName();

    /** Returns the last known location. */
    Location getLastLocation();

    /** Returns the latest tour source. */
    MapStyleSettings getTourSource();

    /** Returns the current tour database object, if available. */
    TourDb getTour();

    /** Returns the current search query. */
    String getSearchQuery();

    /** Returns whether a download is running. */
    boolean isDownloading();

    /** Returns whether recording is currently active. */
    boolean isRecording();

    /** Returns whether the current tour has been saved. */
    boolean isSaved();

    /** Returns whether a sign-in session is available. */
    boolean isLoggedIn();

    /** Returns whether offline data is available. */
    boolean isOfflineAvailable();

    /** Returns whether tracking is enabled. */
    boolean isTrackingEnabled();

    /** Returns the last sync time. */
    long getLastSyncTime();

    /**
     * Sets the recording state.
     *
     * @param recording recording state
     */
    void setRecording(boolean recording);

    /** Sets the navigation mode. */
    void setNavigationMode(boolean navigationMode);

    /**
     * Sets the current zoom level.
     *
     * @param zoomLevel zoom level
     */
    void setZoomLevel(double zoomLevel);

    /**
     * Reverses the order of the route's waypoints and calculates the route again.
     */
    void reverseRoute();

    /** Resets the current selection. */
    void resetSelection();

    /** Clears the current selection. */
    void clearSelection();

    /** Requests the POI markers for the visible map area again. */
    void refreshPoiMarkers();

    /** Shows the POI markers of the visible map area. */
    void showPoiMarkers();
}
