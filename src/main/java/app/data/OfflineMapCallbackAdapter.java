package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * Forwards the repository, the stored offline map and the emitter to
 * MapRepository.saveOfflineMapFor.
 */
public final class OfflineMapCallbackAdapter implements SingleOnSubscribe {
    public final MapRepository $receiver;
    public final OfflineMapDb offlineMap;

    public OfflineMapCallbackAdapter(MapRepository $receiver, OfflineMapDb offlineMapDb) {
        this.$receiver = $receiver;
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void a(SingleEmitter emitter) {
        MapRepository.saveOfflineMapFor(this.$receiver, this.offlineMap, emitter);
    }
}
