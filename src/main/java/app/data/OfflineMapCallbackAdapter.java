package app.data;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * Forwards the repository, the stored offline map and the emitter to
 * OfflineMapRepository.saveOfflineMapFor.
 */
public final class OfflineMapCallbackAdapter implements SingleOnSubscribe {
    public final OfflineMapRepository $receiver;
    public final OfflineMapDb offlineMap;

    public OfflineMapCallbackAdapter(OfflineMapRepository $receiver, OfflineMapDb offlineMapDb) {
        this.$receiver = $receiver;
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void a(SingleEmitter emitter) {
        OfflineMapRepository.saveOfflineMapFor(this.$receiver, this.offlineMap, emitter);
    }
}
