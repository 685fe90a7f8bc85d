/*
 * Presenter that looks up nearby points for a coordinate pair. execute hands a GeoSearchRequest to
 * createObservable, which unwraps latitude and longitude and calls
 * PublicRepository.fetchNearbyPoints, then holds the result back briefly. GeoSearchRequest is an
 * immutable holder built through of.
 */
package app.usecase;

import io.reactivex.Single;
import java.util.concurrent.TimeUnit;
import dagger.internal.Preconditions;
import app.repository.PublicRepository;
public class GeoSearchPresenter extends BaseSingleObservablePresenter {
    private PublicRepository repository;

    @Override // app.usecase.BaseSingleObservablePresenter
    protected Single createObservable(Object obj) {
        return search((GeoSearchRequest) obj);
    }

    public GeoSearchPresenter(PublicRepository publicRepository) {
        this.repository = publicRepository;
    }

    protected Single search(GeoSearchRequest geoSearchRequest) {
        // A null request throws NullPointerException here, before the repository is called.
        Preconditions.checkNotNull(geoSearchRequest);
        // delay shifts the success value by 300 ms; for example, a result ready at t=0 reaches the
        // observer at about t=300 ms.
        return this.repository.fetchNearbyPoints(GeoSearchRequest.getLatitude(geoSearchRequest), GeoSearchRequest.getLongitude(geoSearchRequest)).delay(300L, TimeUnit.MILLISECONDS);
    }

    public static final class GeoSearchRequest {
        private final double latitude;
        private final double longitude;

        private GeoSearchRequest(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        static double getLongitude(GeoSearchRequest geoSearchRequest) {
            return geoSearchRequest.longitude;
        }

        static double getLatitude(GeoSearchRequest geoSearchRequest) {
            return geoSearchRequest.latitude;
        }

        public static GeoSearchRequest of(double latitude, double longitude) {
            return new GeoSearchRequest(latitude, longitude);
        }
    }
}
