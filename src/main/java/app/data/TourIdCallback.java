package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
/**
 * Forwards store, tourId and the emitter given to subscribe to OfflineMapRepository.markDownloadedOrFail.
 */
public final class TourIdCallback implements SingleOnSubscribe {
    public final OfflineMapRepository store;
    public final long tourId;
    public TourIdCallback(OfflineMapRepository store, long tourId) { this.store = store; this.tourId = tourId; }

    @Override public final void subscribe(SingleEmitter emitter) {
        store.markDownloadedOrFail(tourId, emitter);
    }
}
