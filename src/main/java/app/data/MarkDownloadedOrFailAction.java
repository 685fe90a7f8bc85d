package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
/**
 * Forwards store, mapId and the emitter given to subscribe to OfflineMapRepository.markDownloadedOrFail.
 */
public final class MarkDownloadedOrFailAction implements SingleOnSubscribe {
    public final OfflineMapRepository store;
    public final long mapId;
    public MarkDownloadedOrFailAction(OfflineMapRepository store, long mapId) { this.store = store; this.mapId = mapId; }

    @Override public final void subscribe(SingleEmitter emitter) {
        store.markDownloadedOrFail(mapId, emitter);
    }
}
