/*
 * Binds a repository, user id, emitter, type string and tours list; inside the Realm transaction
 * all five go, in constructor order, with the transaction's Realm to
 * LocalRepository.loadUserToursByType. The list is held by reference, not copied.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

import java.util.ArrayList;

public final class SaveKeyedTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final String userId;

    public final x_2 emitter;

    public final String type;

    public final ArrayList tours;

    public SaveKeyedTransaction(LocalRepository repository, String userId, x_2 emitter, String type, ArrayList tours) {
        this.repository = repository;
        this.userId = userId;
        this.emitter = emitter;
        this.type = type;
        this.tours = tours;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.loadUserToursByType(repository, userId, emitter, type, tours, realm);
    }
}
