package app.data;

import E5.x_2;
import E5.z_2;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * Forwards the stored repository, offline map and the emitter given to a to saveOfflineMapAsync.
 */
public final class OfflineMapCallback implements z_2 {
    public final OfflineMapRepository store;
    public final OfflineMapDb offlineMap;
    public OfflineMapCallback(OfflineMapRepository store, OfflineMapDb offlineMap) { this.store = store; this.offlineMap = offlineMap; }

    @Override public final void a(x_2 emitter) {
        OfflineMapRepository.saveOfflineMapAsync(store, offlineMap, emitter);
    }
}
