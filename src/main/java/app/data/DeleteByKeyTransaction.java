package app.data;

import io.reactivex.SingleEmitter;

import io.realm.Realm;

/**
 * Hands store, key, callback and the transaction's Realm to OfflineMapRepository.resetProductMapInRealm in
 * one write.
 */
public final class DeleteByKeyTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final String key;
    public final SingleEmitter callback;
    public DeleteByKeyTransaction(OfflineMapRepository store, String key, SingleEmitter callback) { this.store = store; this.key = key; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        store.resetProductMapInRealm(key, callback, realm);
    }
}
