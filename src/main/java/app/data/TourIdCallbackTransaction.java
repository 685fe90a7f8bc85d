package app.data;

import io.reactivex.SingleEmitter;
import io.realm.Realm;

/**
 * No store is captured. setMapDownloadedOrFail gets the tour id, callback and the transaction's Realm.
 */
public final class TourIdCallbackTransaction implements Realm.Transaction {
    public final long tourId;
    public final SingleEmitter callback;
    public TourIdCallbackTransaction(long tourId, SingleEmitter callback) { this.tourId = tourId; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        OfflineMapRepository.setMapDownloadedOrFail(tourId, callback, realm);
    }
}
