/*
 * Adapts a repository write to RxJava's Single: nothing runs until subscribe, each subscription
 * repeats markDownloaded with the same map id, and this class never signals the emitter itself.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
/**
 * Forwards store, mapId and the given emitter to OfflineMapRepository.markDownloaded.
 */
public final class MarkDownloadedAction implements SingleOnSubscribe {
    public final OfflineMapRepository store;
    public final long mapId;
    public MarkDownloadedAction(OfflineMapRepository store, long mapId) { this.store = store; this.mapId = mapId; }

    @Override public final void subscribe(SingleEmitter emitter) {
        store.markDownloaded(mapId, emitter);
    }
}
