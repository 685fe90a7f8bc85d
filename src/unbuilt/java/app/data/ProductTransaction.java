/*
 * Inside a Realm transaction, calls LocalRepository.deletePlannedDataStatic with the stored
 * repository and the transaction's Realm; no emitter is involved.
 */
package app.data;

import io.realm.Realm;

public final class ProductTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public ProductTransaction(LocalRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.deletePlannedDataStatic(repository, realm);
    }
}
