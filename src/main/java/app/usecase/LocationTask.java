/*
 * Looks up tours near the device. It reads the last known location from MapRepository, then passes
 * the request's name and zoom, with that latitude and longitude, to
 * PublicRepository.fetchToursNear and returns its Single.
 */
package app.usecase;

import dagger.internal.Preconditions;
import io.reactivex.Single;
import android.location.Location;

import app.repository.MapRepository;
import app.repository.PublicRepository;
import eu.ixmero.kompass.model.GeoData;

import java.util.List;

public class LocationTask extends BaseSingleObservablePresenter<List<GeoData>, LocationTask.GeoRequest> {

    private PublicRepository geoApi;
    private final MapRepository locationApi;

    public LocationTask(PublicRepository geoApi, MapRepository locationApi) {
        this.geoApi = geoApi;
        this.locationApi = locationApi;
    }

    @Override
    protected Single createObservable(GeoRequest data) {
        return fetchGeoData(data);
    }

    protected Single fetchGeoData(GeoRequest data) {
        // A null request throws NullPointerException before either repository is used.
        Preconditions.checkNotNull(data);
        Location location = locationApi.getLastKnownLocation();
        // With no last known location, both coordinates fall back to 0, so the query asks for
        // latitude 0, longitude 0.
        return geoApi.fetchToursNear(data.name, data.zoom, location != null ? location.getLatitude() : 0, location != null ? location.getLongitude() : 0);
    }

    public static final class GeoRequest {

        private final String name;
        private final int zoom;

        private GeoRequest(String name, int zoom) {
            this.name = name;
            this.zoom = zoom;
        }

        public static GeoRequest of(String name, int zoom) {
            return new GeoRequest(name, zoom);
        }
    }
}
