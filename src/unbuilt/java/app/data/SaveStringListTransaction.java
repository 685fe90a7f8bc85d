package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Passes the user id and list to LocalRepository.setUserProductsStatic inside the transaction. It
 * has no emitter, so no result comes back.
 */
public final class SaveStringListTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final String userId;

    public final List list;

    public SaveStringListTransaction(LocalRepository repository, String userId, List list) {
        this.repository = repository;
        this.userId = userId;
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.setUserProductsStatic(repository, userId, list, realm);
    }
}
