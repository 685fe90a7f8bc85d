/*
 * Keeps a TourRepository, a tour id and a TourLiveData; each a(emitter) call forwards them, in
 * that order and followed by the emitter it is given, to TourRepository.applyLiveDataOrFailFor.
 */
package app.data;

import E5.x_2;
import E5.z_2;

import eu.ixmero.kompass.model.TourLiveData;

public final class TourLiveDataSubscriber implements z_2 {
    public final TourRepository repository;

    public final String tourId;

    public final TourLiveData liveData;

    public TourLiveDataSubscriber(TourRepository repository, String tourId, TourLiveData liveData) {
        this.repository = repository;
        this.tourId = tourId;
        this.liveData = liveData;
    }

    @Override
    public final void a(x_2 emitter) {
        TourRepository.applyLiveDataOrFailFor(repository, tourId, liveData, emitter);
    }
}
