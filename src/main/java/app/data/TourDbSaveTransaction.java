package app.data;

import eu.ixmero.kompass.model.db_models.TourDb;

import io.realm.Realm;

/**
 * Copies the stored tour into the transaction's realm via KompassRealmStore.copyTour, passing the
 * repository along.
 */
public final class TourDbSaveTransaction implements Realm.Transaction {
    public final KompassRealmStore $receiver;
    public final TourDb $tour;

    public TourDbSaveTransaction(KompassRealmStore localRepository, TourDb tourDb) {
        $receiver = localRepository;
        $tour = tourDb;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.copyTour($receiver, $tour, realm);
    }
}
