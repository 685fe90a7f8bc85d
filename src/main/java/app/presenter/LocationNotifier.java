/*
 * Shows a device location on a ToursMapView after hiding the view's location loading indicator.
 */
package app.presenter;

import android.location.Location;

import app.base.BasePresenter.ViewAction;
import app.ui.ToursMapView;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class LocationNotifier implements ViewAction {
    public final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void apply(Object obj) {
        ToursMapView view = (ToursMapView) obj;
        view.hideLocationLoading();
        // Latitude, longitude and altitude are copied into a Mapbox LatLng, and the second
        // argument is always an empty string here.
        view.showCurrentLocation(new LatLng(location.getLatitude(), location.getLongitude(), location.getAltitude()), "");
    }
}
