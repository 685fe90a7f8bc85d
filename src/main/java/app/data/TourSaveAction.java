package app.data;

import eu.ixmero.kompass.model.db_models.TourDb;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * SingleOnSubscribe that runs saveTourAsync for tour; that method reports the result through the
 * emitter.
 */
public final class TourSaveAction implements SingleOnSubscribe {
    public final KompassRealmStore repository;
    public final TourDb tour;
    public TourSaveAction(KompassRealmStore repository, TourDb tour) {
        this.repository = repository;
        this.tour = tour;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        KompassRealmStore.saveTourAsync(repository, tour, emitter);
    }
}
