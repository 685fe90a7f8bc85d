/*
 * Bundles a repository, an id and a TourLiveData, and on each call to a passes all three with the
 * emitter to TourRepository.updateLiveDataFor, keeping no other state.
 */
package app.data;

import eu.ixmero.kompass.model.TourLiveData;

public final class TourLiveDataCallback implements E5.z_2 {
    public final String $id;
    public final TourLiveData $liveData;
    public final TourRepository $receiver;

    public TourLiveDataCallback(TourRepository tourRepository, String str, TourLiveData tourLiveData) {
        $receiver = tourRepository;
        $id = str;
        $liveData = tourLiveData;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        TourRepository.updateLiveDataFor($receiver, $id, $liveData, emitter);
    }
}
