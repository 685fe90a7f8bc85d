package app.data;

import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * Forwards the repository, the stored offline map and the emitter to
 * MapRepository.saveOfflineMapFor.
 */
public final class OfflineMapCallbackAdapter implements E5.z_2 {
    public final MapRepository $receiver;
    public final OfflineMapDb offlineMap;

    public OfflineMapCallbackAdapter(MapRepository $receiver, OfflineMapDb offlineMapDb) {
        this.$receiver = $receiver;
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        MapRepository.saveOfflineMapFor(this.$receiver, this.offlineMap, emitter);
    }
}
