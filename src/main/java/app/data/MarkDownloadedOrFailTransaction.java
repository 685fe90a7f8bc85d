package app.data;

import io.reactivex.SingleEmitter;
import io.realm.Realm;

/**
 * No store is captured. setMapDownloadedOrFail gets the map id, callback and the transaction's Realm.
 */
public final class MarkDownloadedOrFailTransaction implements Realm.Transaction {
    public final long mapId;
    public final SingleEmitter callback;
    public MarkDownloadedOrFailTransaction(long mapId, SingleEmitter callback) { this.mapId = mapId; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        OfflineMapRepository.setMapDownloadedOrFail(mapId, callback, realm);
    }
}
