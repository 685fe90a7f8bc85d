/*
 * Realm transaction that hands its store and its collection item, together with the transaction's
 * Realm, to KompassRealmStore.setNavigationActive when Realm executes it.
 */
package app.data;

import eu.ixmero.kompass.model.db_models.CollectionItemDb;

import io.realm.Realm;

public final class CollectionItemTransaction implements Realm.Transaction {
    public final KompassRealmStore repository;
    public final CollectionItemDb item;
    public CollectionItemTransaction(KompassRealmStore repository, CollectionItemDb item) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.setNavigationActive(repository, item, realm);
    }
}
