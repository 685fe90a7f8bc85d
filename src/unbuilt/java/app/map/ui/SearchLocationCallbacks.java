/*
 * Contract whose hooks are mostly void events, some carrying a LocationResult, a query String, an
 * entered String or a Mapbox LatLng with label; getPlanningState is the only method returning a
 * value, letting the implementer supply the current PlanningState back to its caller.
 */
package app.map.ui;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.SearchLocationResult;

public interface SearchLocationCallbacks {
    public void onIndexChanged(int idx);

    public void onLocationShown(SearchLocationResult.LocationResult location);

    public void onLocationRemoved(SearchLocationResult.LocationResult location);

    public void onLocationPicked(SearchLocationResult.LocationResult location);

    public void onQueryChanged(String text);

    public void onPointAdded(LatLng latLng, String label);

    public void onPlanningStateChanged(PlanningEvent event);

    public void onBackPressed2();

    public void onTextEntered(String newText);

    public void onSearchStarted();

    public void onSearchCleared();

    public void onDismiss();

    public void onRetry2();

    public void onPanelClosed();

    public PlanningState getPlanningState();
}
