/*
 * Runs KompassRealmStore.deactivateNavigationStatic for the captured key within the running write
 * transaction.
 */
package app.data;

import io.realm.Realm;

public final class KeyTransaction implements Realm.Transaction {
    public final String key;
    public KeyTransaction(String key) { this.key = key; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.deactivateNavigationStatic(key, realm);
    }
}
