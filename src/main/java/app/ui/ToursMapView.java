package app.ui;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.SearchLocationResult;
import mvp.MvpView;

/**
 * The tour search screen, driven by ToursMapPresenter: found tours page by page, places found for
 * a search term, and the user's current place.
 */
public interface ToursMapView extends MvpView {

    void showToursLoading();

    void hideToursLoading();

    /**
     * Shows one page of found tours; page 1 replaces what was shown, later pages add to it.
     */
    void showTours(FetchingToursModel tours, int page);

    void showError(String message);

    void handleError(Throwable error);

    /**
     * Places whose names match the search term; there is at least one.
     */
    void showLocationSearchResults(SearchLocationResult result, String term);

    void showNoLocationsFound();

    void showLocationLoading();

    void hideLocationLoading();

    /**
     * The user's position with its place name, or an empty name when none was found.
     */
    void showCurrentLocation(LatLng position, String locationName);

    void moveToCameraPosition(CameraPosition position);
}
