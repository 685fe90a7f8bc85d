/*
 * Realm transaction that, when executed, forwards its store, its raw list and the transaction's
 * Realm to KompassRealmStore.saveTourItems.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class SaveMapsTransaction implements Realm.Transaction {
    public final KompassRealmStore repository;
    public final List maps;
    public SaveMapsTransaction(KompassRealmStore repository, List maps) {
        this.repository = repository;
        this.maps = maps;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.saveTourItems(repository, maps, realm);
    }
}
