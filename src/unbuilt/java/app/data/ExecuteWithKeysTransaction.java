/*
 * Binds a repository, two keys and an emitter; in the Realm transaction it hands them with its
 * Realm to LocalRepository.deleteSavedTourInTransaction. The keys keep their order, so swapping
 * them at construction swaps them in the call.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

public final class ExecuteWithKeysTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final String firstKey;

    public final String secondKey;

    public final x_2 emitter;

    public ExecuteWithKeysTransaction(LocalRepository repository, String firstKey, String secondKey, x_2 emitter) {
        this.repository = repository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.deleteSavedTourInTransaction(repository, firstKey, secondKey, emitter, realm);
    }
}
