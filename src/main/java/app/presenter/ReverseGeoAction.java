/*
 * Finishes a current-location lookup on a ToursMapView: apply first hides the location loading
 * indicator, then shows the device position as a LatLng built from the Location's latitude,
 * longitude and altitude, labelled with the reverse-geocoding model's first location name.
 */
package app.presenter;

import android.location.Location;

import eu.ixmero.kompass.model.ReverseGeoCodingModel;

import app.base.BasePresenter;

import app.ui.ToursMapView;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class ReverseGeoAction implements BasePresenter.ViewAction {
  public final Location location;
  public final ReverseGeoCodingModel reverseGeoModel;

  public ReverseGeoAction(Location location, ReverseGeoCodingModel reverseGeoModel) {
    this.location = location;
    this.reverseGeoModel = reverseGeoModel;
  }

  @Override
  public final void apply(Object view) {
    ((ToursMapView) view).hideLocationLoading();
    ((ToursMapView) view).showCurrentLocation(new LatLng(location.getLatitude(), location.getLongitude(), location.getAltitude()), reverseGeoModel.getFirstLocationName());
  }
}
