package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * Forwards the stored repository, offline map and the emitter given to subscribe to fetchMapCopy.
 */
public final class OfflineMapCallback implements SingleOnSubscribe {
    public final OfflineMapRepository store;
    public final OfflineMapDb offlineMap;
    public OfflineMapCallback(OfflineMapRepository store, OfflineMapDb offlineMap) { this.store = store; this.offlineMap = offlineMap; }

    @Override public final void subscribe(SingleEmitter emitter) {
        store.fetchMapCopy(offlineMap, emitter);
    }
}
