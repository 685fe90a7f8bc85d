/*
 * Binds a repository, a list and an emitter; when Realm runs the transaction, all three go with
 * its Realm to LocalRepository.saveItemsInTransaction, in that order.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

import java.util.List;

public final class ReplaceKeyedTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final List list;

    public final x_2 emitter;

    public ReplaceKeyedTransaction(LocalRepository repository, List list, x_2 emitter) {
        this.repository = repository;
        this.list = list;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.saveItemsInTransaction(repository, list, emitter, realm);
    }
}
