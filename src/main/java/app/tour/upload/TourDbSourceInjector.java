/*
 * Sets the repository of a TourDbSourceImpl; the factory calls it right after construction.
 */
package app.tour.upload;

import app.repository.UserRepository;

public abstract class TourDbSourceInjector {
    public static void injectRepository(TourDbSourceImpl object, UserRepository repository) {
        object.repository = repository;
    }
}
