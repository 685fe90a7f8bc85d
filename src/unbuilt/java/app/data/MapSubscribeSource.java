/*
 * Holds a TourRepository; each subscribe(emitter) call passes it and the given emitter to
 * TourRepository.emitActiveTourFor.
 */
package app.data;

import E5.p_2;
import E5.q_2;

public final class MapSubscribeSource implements q_2 {
    public final TourRepository repository;

    public MapSubscribeSource(TourRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(p_2 emitter) {
        TourRepository.emitActiveTourFor(repository, emitter);
    }
}
