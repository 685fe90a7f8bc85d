package app.data;

import E5.x_2;
import E5.z_2;

/**
 * Forwards store, key and the emitter given to a to loadUserTourListStatic.
 */
public final class StringCallback implements z_2 {
    public final KompassRealmStore store;
    public final String key;
    public StringCallback(KompassRealmStore store, String key) { this.store = store; this.key = key; }

    @Override public final void a(x_2 emitter) {
        KompassRealmStore.loadUserTourListStatic(store, key, emitter);
    }
}
