/*
 * Holds only a repository; each a(emitter) call hands it and the received emitter to
 * LocalRepository.loadTourList.
 */
package app.data;

import E5.x_2;
import E5.z_2;

public final class SyncSubscriber implements z_2 {
    public final LocalRepository repository;

    public SyncSubscriber(LocalRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.loadTourList(repository, emitter);
    }
}
