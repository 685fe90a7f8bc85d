package app.data;

import E5.x_2;

import io.realm.Realm;

/**
 * Hands store, tour id, callback and the transaction's Realm to
 * OfflineMapRepository.updateTourTiming.
 */
public final class TourTimingTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final long tourId;
    public final x_2 callback;
    public TourTimingTransaction(OfflineMapRepository store, long tourId, x_2 callback) { this.store = store; this.tourId = tourId; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        OfflineMapRepository.updateTourTiming(store, tourId, callback, realm);
    }
}
