/*
 * Carries a pending Single emitter into a Realm write transaction: when Realm calls execute, the
 * repository's applyMarkDownloaded receives the map id, that emitter and the Realm of the running
 * transaction.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.realm.Realm;

/**
 * Hands store, map id, callback and the transaction's Realm to
 * OfflineMapRepository.applyMarkDownloaded.
 */
public final class MarkDownloadedTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final long mapId;
    public final SingleEmitter callback;
    public MarkDownloadedTransaction(OfflineMapRepository store, long mapId, SingleEmitter callback) { this.store = store; this.mapId = mapId; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        store.applyMarkDownloaded(mapId, callback, realm);
    }
}
