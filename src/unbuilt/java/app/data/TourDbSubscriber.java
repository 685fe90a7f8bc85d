/*
 * Keeps a TourRepository and a TourDb; each a(emitter) call forwards both, along with the emitter
 * it is given, to TourRepository.saveTourFor.
 */
package app.data;

import E5.x_2;
import E5.z_2;

import eu.ixmero.kompass.model.db_models.TourDb;

public final class TourDbSubscriber implements z_2 {
    public final TourRepository repository;

    public final TourDb tour;

    public TourDbSubscriber(TourRepository repository, TourDb tour) {
        this.repository = repository;
        this.tour = tour;
    }

    @Override
    public final void a(x_2 emitter) {
        TourRepository.saveTourFor(repository, tour, emitter);
    }
}
