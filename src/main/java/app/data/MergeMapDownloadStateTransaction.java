package app.data;

import eu.ixmero.kompass.model.db_models.OfflineMapDb;

import io.realm.Realm;

/**
 * Calls OfflineMapRepository.mergeMapDownloadState with the stored repository and map, inside the
 * running write transaction.
 */
public final class MergeMapDownloadStateTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final OfflineMapDb offlineMap;
    public MergeMapDownloadStateTransaction(OfflineMapRepository store, OfflineMapDb offlineMap) { this.store = store; this.offlineMap = offlineMap; }

    @Override public final void execute(Realm realm) {
        store.mergeMapDownloadState(offlineMap, realm);
    }
}
