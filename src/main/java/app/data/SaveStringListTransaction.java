package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Passes the user id and list to KompassRealmStore.setUserProductsStatic inside the transaction. It
 * has no emitter, so no result comes back.
 */
public final class SaveStringListTransaction implements Realm.Transaction {
    public final KompassRealmStore repository;

    public final String userId;

    public final List list;

    public SaveStringListTransaction(KompassRealmStore repository, String userId, List list) {
        this.repository = repository;
        this.userId = userId;
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.setUserProductsStatic(repository, userId, list, realm);
    }
}
