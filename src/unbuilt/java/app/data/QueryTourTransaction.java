/*
 * Inside a Realm transaction, passes the shared AtomicReference, the tour and the Realm to
 * TourRepository.copyTourIntoReference; since execute returns nothing, the reference is this
 * class's only way to hand back a value.
 */
package app.data;

import eu.ixmero.kompass.model.db_models.TourDb;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

public final class QueryTourTransaction implements Realm.Transaction {
    public final AtomicReference reference;

    public final TourDb tour;

    public QueryTourTransaction(AtomicReference reference, TourDb tour) {
        this.reference = reference;
        this.tour = tour;
    }

    @Override
    public final void execute(Realm realm) {
        TourRepository.copyTourIntoReference(reference, tour, realm);
    }
}
