/*
 * Runs KompassRealmStore.deleteTourPhotosByTourStatic with the captured key, inside the running
 * write transaction.
 */
package app.data;

import io.realm.Realm;

public final class KeyDeleteTransaction implements Realm.Transaction {
    public final String key;
    public KeyDeleteTransaction(String key) { this.key = key; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.deleteTourPhotosByTourStatic(key, realm);
    }
}
