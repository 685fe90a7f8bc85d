/*
 * Write-transaction body that runs KompassRealmStore.clearCollections on the transaction's Realm.
 */
package app.data;

import io.realm.Realm;

public final class ClearCollectionsTransaction implements Realm.Transaction {
    @Override public final void execute(Realm realm) { KompassRealmStore.clearCollections(realm); }
}
