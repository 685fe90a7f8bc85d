package app.data;

import E5.x_2;
import E5.z_2;

/**
 * Forwards store, tourId and the emitter given to a to OfflineMapRepository.deleteTourById.
 */
public final class TourIdCallback implements z_2 {
    public final OfflineMapRepository store;
    public final long tourId;
    public TourIdCallback(OfflineMapRepository store, long tourId) { this.store = store; this.tourId = tourId; }

    @Override public final void a(x_2 emitter) {
        OfflineMapRepository.deleteTourById(store, tourId, emitter);
    }
}
