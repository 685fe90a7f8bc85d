/*
 * Holds a repository and one OfflineMapDb so that saving happens only on subscription; every
 * subscription passes the same map object and its own emitter, and this class itself never signals
 * the emitter.
 */
package app.data;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

/**
 * Forwards the repository, the stored offline map and the emitter to
 * OfflineMapRepository.saveMapAndNotify.
 */
public final class OfflineMapCallbackAdapter implements SingleOnSubscribe {
    public final OfflineMapRepository $receiver;
    public final OfflineMapDb offlineMap;

    public OfflineMapCallbackAdapter(OfflineMapRepository $receiver, OfflineMapDb offlineMapDb) {
        this.$receiver = $receiver;
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        this.$receiver.saveMapAndNotify(this.offlineMap, emitter);
    }
}
