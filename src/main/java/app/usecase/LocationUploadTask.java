/*
 * Serializes a device location to JSON and passes that string to PublicRepository.fetchTourById,
 * returning the repository's Single. Payloads are created only through LocationPayload.of.
 */
package app.usecase;

import io.reactivex.Single;
import android.location.Location;

import com.google.gson.Gson;

import app.repository.PublicRepository;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.GeoData;

public class LocationUploadTask extends BaseSingleObservablePresenter<BaseNetworkModel, LocationUploadTask.LocationPayload> {
    private PublicRepository api;

    public LocationUploadTask(PublicRepository api) {
        this.api = api;
    }

    @Override
    protected Single createObservable(LocationPayload data) {
        return uploadLocation(data);
    }

    protected Single uploadLocation(LocationPayload data) {
        // There is no null check on data, so a null payload throws NullPointerException here.
        return api.fetchTourById(data.json);
    }

    public static final class LocationPayload {

        private final String json;

        private LocationPayload(Location location) {
            // A null location leaves json null, and that null is still passed on. Otherwise the
            // location goes through GeoData.getGeoDataWithLocation and then Gson.
            json = location != null ? new Gson().toJson(GeoData.getGeoDataWithLocation(location)) : null;
        }

        public static LocationPayload of(Location location) {
            return new LocationPayload(location);
        }
    }
}
