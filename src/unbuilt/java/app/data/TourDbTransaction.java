/*
 * Realm transaction that hands the held TourDb and the transaction's realm to
 * TourRepository.deleteTourEntityIn when Realm executes it.
 */
package app.data;

import eu.ixmero.kompass.model.db_models.TourDb;

import io.realm.Realm;

public final class TourDbTransaction implements Realm.Transaction {
    public final TourDb $tour;

    public TourDbTransaction(TourDb tourDb) {
        $tour = tourDb;
    }

    @Override
    public final void execute(Realm realm) {
        TourRepository.deleteTourEntityIn(this.$tour, realm);
    }
}
