/*
 * Captures a repository and emitter so the Realm transaction can call
 * LocalRepository.loadNavigatedTourStatic with them and with the Realm it runs in.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

public final class ExecuteTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final x_2 emitter;

    public ExecuteTransaction(LocalRepository repository, x_2 emitter) {
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.loadNavigatedTourStatic(repository, emitter, realm);
    }
}
