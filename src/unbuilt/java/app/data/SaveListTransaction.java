/*
 * Inside a Realm transaction, passes the stored repository and list with that transaction's Realm
 * to LocalRepository.replaceTagsInTransaction; there is no emitter.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class SaveListTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final List list;

    public SaveListTransaction(LocalRepository repository, List list) {
        this.repository = repository;
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.replaceTagsInTransaction(repository, list, realm);
    }
}
