package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
/**
 * Forwards store, key and the emitter given to subscribe to OfflineMapRepository.resetProductMapAsync.
 */
public final class KeyCallback implements SingleOnSubscribe {
    public final OfflineMapRepository store;
    public final String key;
    public KeyCallback(OfflineMapRepository store, String key) { this.store = store; this.key = key; }

    @Override public final void subscribe(SingleEmitter emitter) {
        store.resetProductMapAsync(key, emitter);
    }
}
