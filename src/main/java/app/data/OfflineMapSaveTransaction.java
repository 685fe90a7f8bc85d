package app.data;

import eu.ixmero.kompass.model.db_models.OfflineMapDb;

import io.realm.Realm;

/**
 * Passes the captured offline map to OfflineMapRepository.syncMapDownloadState, using the Realm of the
 * running write transaction.
 */
public final class OfflineMapSaveTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final OfflineMapDb offlineMap;
    public OfflineMapSaveTransaction(OfflineMapRepository store, OfflineMapDb offlineMap) { this.store = store; this.offlineMap = offlineMap; }

    @Override public final void execute(Realm realm) {
        store.syncMapDownloadState(offlineMap, realm);
    }
}
