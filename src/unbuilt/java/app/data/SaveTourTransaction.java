/*
 * Needs no repository: inside a Realm transaction, passes the live data, then the tour, with the
 * transaction's Realm to static TourRepository.applyLiveDataIn.
 */
package app.data;

import eu.ixmero.kompass.model.TourLiveData;
import eu.ixmero.kompass.model.db_models.TourDb;

import io.realm.Realm;

public final class SaveTourTransaction implements Realm.Transaction {
    public final TourLiveData liveData;

    public final TourDb tour;

    public SaveTourTransaction(TourLiveData liveData, TourDb tour) {
        this.liveData = liveData;
        this.tour = tour;
    }

    @Override
    public final void execute(Realm realm) {
        TourRepository.applyLiveDataIn(liveData, tour, realm);
    }
}
