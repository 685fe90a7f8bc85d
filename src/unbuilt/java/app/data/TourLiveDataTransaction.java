/*
 * Realm transaction that passes the held TourLiveData and TourDb, together with the realm it runs
 * in, to TourRepository.applyTourSummary, so that work happens inside Realm's write transaction.
 */
package app.data;

import eu.ixmero.kompass.model.TourLiveData;
import eu.ixmero.kompass.model.db_models.TourDb;

import io.realm.Realm;

public final class TourLiveDataTransaction implements Realm.Transaction {
    public final TourLiveData liveData;
    public final TourDb tour;

    public TourLiveDataTransaction(TourLiveData tourLiveData, TourDb tourDb) {
        liveData = tourLiveData;
        tour = tourDb;
    }

    @Override
    public final void execute(Realm realm) {
        TourRepository.applyTourSummary(liveData, tour, realm);
    }
}
