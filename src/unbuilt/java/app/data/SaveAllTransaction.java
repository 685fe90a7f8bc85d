/*
 * When run as a Realm transaction, forwards the repository, emitter and tours list with the
 * transaction's Realm to LocalRepository.loadLikedToursWithMaps. The list is held by reference,
 * not copied, so later changes to it are seen.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

import java.util.ArrayList;

public final class SaveAllTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final x_2 emitter;

    public final ArrayList tours;

    public SaveAllTransaction(LocalRepository repository, x_2 emitter, ArrayList tours) {
        this.repository = repository;
        this.emitter = emitter;
        this.tours = tours;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.loadLikedToursWithMaps(repository, emitter, tours, realm);
    }
}
