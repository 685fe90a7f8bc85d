/*
 * Keeps a repository and tour id so that each call of a(emitter) passes both, together with the
 * emitter it receives, to LocalRepository.loadSavedTourItems.
 */
package app.data;

import E5.x_2;
import E5.z_2;

public final class ClearByKeySubscriber implements z_2 {
    public final LocalRepository repository;

    public final String tourId;

    public ClearByKeySubscriber(LocalRepository repository, String tourId) {
        this.repository = repository;
        this.tourId = tourId;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.loadSavedTourItems(repository, tourId, emitter);
    }
}
