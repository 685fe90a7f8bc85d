/*
 * Passes the captured raw List to KompassRealmStore.copyListToRealmStatic within the running write
 * transaction.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class ListSaveTransaction implements Realm.Transaction {
    public final List items;
    public ListSaveTransaction(List items) { this.items = items; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.copyListToRealmStatic(items, realm);
    }
}
