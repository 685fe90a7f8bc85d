/*
 * Asks the remote repository for tours near a map coordinate. The caller wraps a LatLng in
 * NearbyInput, createObservable casts and unwraps it, and fetchToursByLatLng supplies the Single
 * that is returned.
 */
package app.tour.upload;

import app.repository.PublicRepository;
import app.usecase.BaseSingleObservablePresenter;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class NearbyUseCase
        extends BaseSingleObservablePresenter {
    private PublicRepository remote;

    NearbyUseCase(PublicRepository publicRepository) {
        this.remote = publicRepository;
    }

    @Override
    protected io.reactivex.Single createObservable(Object object) {
        return this.fetchNearby((NearbyInput) object);
    }

    protected io.reactivex.Single fetchNearby(NearbyInput object) {
        // The LatLng is handed on unchanged, including null if of(null) was used; latitude and
        // longitude are not bounds-checked here.
        return this.remote.fetchToursByLatLng(NearbyInput.getLocation(object));
    }

    /**
     * Only of(...) builds it and location is final, so the coordinate cannot change after
     * creation.
     */
    public static final class NearbyInput {
        private final LatLng location;

        private NearbyInput(LatLng latLng) {
            this.location = latLng;
        }

        static LatLng getLocation(NearbyInput nearbyInput) {
            return nearbyInput.location;
        }

        public static NearbyInput of(LatLng latLng) {
            return new NearbyInput(latLng);
        }
    }

}
