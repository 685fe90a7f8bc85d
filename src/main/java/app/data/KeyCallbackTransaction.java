/*
 * Realm write-transaction body that gives the captured store, key and emitter, plus the
 * transaction's Realm, to KompassRealmStore.loadUnlockedProducts, so that call runs inside the
 * write.
 */
package app.data;

import io.reactivex.SingleEmitter;

import io.realm.Realm;

public final class KeyCallbackTransaction implements Realm.Transaction {
    public final KompassRealmStore store;
    public final String key;
    public final SingleEmitter callback;
    public KeyCallbackTransaction(KompassRealmStore store, String key, SingleEmitter callback) { this.store = store; this.key = key; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.loadUnlockedProducts(store, key, callback, realm);
    }
}
