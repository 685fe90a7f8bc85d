package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
/**
 * Forwards store, tourId and the given emitter to OfflineMapRepository.markDownloaded.
 */
public final class TourIdAction implements SingleOnSubscribe {
    public final OfflineMapRepository store;
    public final long tourId;
    public TourIdAction(OfflineMapRepository store, long tourId) { this.store = store; this.tourId = tourId; }

    @Override public final void subscribe(SingleEmitter emitter) {
        store.markDownloaded(tourId, emitter);
    }
}
