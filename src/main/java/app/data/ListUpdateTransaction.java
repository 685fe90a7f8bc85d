/*
 * Passes the captured raw List to KompassRealmStore.saveTourPhotosStatic within the running write
 * transaction.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class ListUpdateTransaction implements Realm.Transaction {
    public final List items;
    public ListUpdateTransaction(List items) { this.items = items; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.saveTourPhotosStatic(items, realm);
    }
}
