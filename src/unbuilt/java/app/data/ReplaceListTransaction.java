/*
 * Inside a Realm transaction, passes the stored repository and list with the transaction's Realm
 * to LocalRepository.saveUnlockedProductsUpdate; it carries no emitter.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class ReplaceListTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final List list;

    public ReplaceListTransaction(LocalRepository repository, List list) {
        this.repository = repository;
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.saveUnlockedProductsUpdate(repository, list, realm);
    }
}
