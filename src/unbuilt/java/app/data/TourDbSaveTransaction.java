package app.data;

import eu.ixmero.kompass.model.db_models.TourDb;

import io.realm.Realm;

/**
 * Copies the stored tour into the transaction's realm via LocalRepository.copyTour, passing the
 * repository along.
 */
public final class TourDbSaveTransaction implements Realm.Transaction {
    public final LocalRepository $receiver;
    public final TourDb $tour;

    public TourDbSaveTransaction(LocalRepository localRepository, TourDb tourDb) {
        $receiver = localRepository;
        $tour = tourDb;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.copyTour($receiver, $tour, realm);
    }
}
