package app.data;

import io.reactivex.SingleEmitter;
import io.realm.Realm;

/**
 * Hands store, tour id, callback and the transaction's Realm to
 * OfflineMapRepository.applyMarkDownloaded.
 */
public final class TourTimingTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final long tourId;
    public final SingleEmitter callback;
    public TourTimingTransaction(OfflineMapRepository store, long tourId, SingleEmitter callback) { this.store = store; this.tourId = tourId; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        store.applyMarkDownloaded(tourId, callback, realm);
    }
}
