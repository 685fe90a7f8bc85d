/*
 * Binds a repository, key and emitter; inside the Realm transaction, execute hands them with the
 * transaction's Realm to LocalRepository.loadUnlockedProductsByProduct, key before emitter.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

public final class UpdateKeyTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final String key;

    public final x_2 emitter;

    public UpdateKeyTransaction(LocalRepository repository, String key, x_2 emitter) {
        this.repository = repository;
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.loadUnlockedProductsByProduct(repository, key, emitter, realm);
    }
}
