package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Forwards store, key and the emitter given to subscribe to loadUserTourListStatic.
 */
public final class StringCallback implements SingleOnSubscribe {
    public final KompassRealmStore store;
    public final String key;
    public StringCallback(KompassRealmStore store, String key) { this.store = store; this.key = key; }

    @Override public final void subscribe(SingleEmitter emitter) {
        KompassRealmStore.loadUserTourListStatic(store, key, emitter);
    }
}
