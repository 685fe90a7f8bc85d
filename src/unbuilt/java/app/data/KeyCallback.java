package app.data;

import E5.x_2;
import E5.z_2;

/**
 * Forwards store, key and the emitter given to a to OfflineMapRepository.queryByKey.
 */
public final class KeyCallback implements z_2 {
    public final OfflineMapRepository store;
    public final String key;
    public KeyCallback(OfflineMapRepository store, String key) { this.store = store; this.key = key; }

    @Override public final void a(x_2 emitter) {
        OfflineMapRepository.queryByKey(store, key, emitter);
    }
}
