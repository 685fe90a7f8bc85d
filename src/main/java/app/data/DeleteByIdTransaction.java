package app.data;

import io.realm.Realm;

/**
 * Calls OfflineMapRepository.deleteOfflineMapInRealm for the captured tour id within the running write
 * transaction.
 */
public final class DeleteByIdTransaction implements Realm.Transaction {
    public final long tourId;
    public DeleteByIdTransaction(long tourId) { this.tourId = tourId; }

    @Override public final void execute(Realm realm) {
        OfflineMapRepository.deleteOfflineMapInRealm(tourId, realm);
    }
}
