/*
 * Each getTourDb call asks the repository's findActiveTour again; nothing is cached here.
 */
package app.tour.upload;

import eu.ixmero.kompass.model.db_models.TourDb;
import app.repository.UserRepository;

public class TourDbSourceImpl
        implements TourDbSource {

    UserRepository repository;

    TourDbSourceImpl() {}

    @Override
    public TourDb getTourDb() {
        return this.repository.findActiveTour();
    }

}
