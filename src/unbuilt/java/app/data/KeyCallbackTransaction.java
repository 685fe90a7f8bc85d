package app.data;

import E5.x_2;

import io.realm.Realm;

/**
 * Calls loadUnlockedProducts from inside a write transaction, giving it store, key, callback and
 * the open Realm.
 */
public final class KeyCallbackTransaction implements Realm.Transaction {
    public final KompassRealmStore store;
    public final String key;
    public final x_2 callback;
    public KeyCallbackTransaction(KompassRealmStore store, String key, x_2 callback) { this.store = store; this.key = key; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.loadUnlockedProducts(store, key, callback, realm);
    }
}
