/*
 * Binds a repository, key and emitter for a Realm transaction; execute passes them with the
 * transaction's Realm to LocalRepository.loadCollectionItemInTransaction, in the order key before
 * emitter.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

public final class ExecuteWithKeyTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final String key;

    public final x_2 emitter;

    public ExecuteWithKeyTransaction(LocalRepository repository, String key, x_2 emitter) {
        this.repository = repository;
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.loadCollectionItemInTransaction(repository, key, emitter, realm);
    }
}
