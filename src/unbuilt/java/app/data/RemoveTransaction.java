/*
 * Captures a repository and emitter so that, inside a Realm transaction,
 * LocalRepository.loadProductCategories receives them together with the transaction's Realm.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

public final class RemoveTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final x_2 emitter;

    public RemoveTransaction(LocalRepository repository, x_2 emitter) {
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.loadProductCategories(repository, emitter, realm);
    }
}
