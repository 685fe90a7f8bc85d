package app.data;

import E5.x_2;
import E5.z_2;

/**
 * Forwards store, tourId and the given emitter to OfflineMapRepository.findTourById.
 */
public final class TourIdAction implements z_2 {
    public final OfflineMapRepository store;
    public final long tourId;
    public TourIdAction(OfflineMapRepository store, long tourId) { this.store = store; this.tourId = tourId; }

    @Override public final void a(x_2 emitter) {
        OfflineMapRepository.findTourById(store, tourId, emitter);
    }
}
