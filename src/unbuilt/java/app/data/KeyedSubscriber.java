/*
 * Stores a TourRepository and tour id; each call of a(emitter) forwards both, with that emitter,
 * to TourRepository.deleteTourFor.
 */
package app.data;

import E5.x_2;
import E5.z_2;

public final class KeyedSubscriber implements z_2 {
    public final TourRepository repository;

    public final String tourId;

    public KeyedSubscriber(TourRepository repository, String tourId) {
        this.repository = repository;
        this.tourId = tourId;
    }

    @Override
    public final void a(x_2 emitter) {
        TourRepository.deleteTourFor(repository, tourId, emitter);
    }
}
