/*
 * Hands the captured raw List to KompassRealmStore.copyListToRealmOrUpdate, using the Realm of the
 * running write transaction.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class ListRefreshTransaction implements Realm.Transaction {
    public final List items;
    public ListRefreshTransaction(List items) { this.items = items; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.copyListToRealmOrUpdate(items, realm);
    }
}
