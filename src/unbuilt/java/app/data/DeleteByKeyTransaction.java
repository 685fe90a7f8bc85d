package app.data;

import E5.x_2;

import io.realm.Realm;

/**
 * Hands store, key, callback and the transaction's Realm to OfflineMapRepository.deleteByKey in
 * one write.
 */
public final class DeleteByKeyTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final String key;
    public final x_2 callback;
    public DeleteByKeyTransaction(OfflineMapRepository store, String key, x_2 callback) { this.store = store; this.key = key; this.callback = callback; }

    @Override public final void execute(Realm realm) {
        OfflineMapRepository.deleteByKey(store, key, callback, realm);
    }
}
