/*
 * Holds only a repository; each a(emitter) call hands it and the received emitter to
 * LocalRepository.clearStartScreen.
 */
package app.data;

import E5.x_2;
import E5.z_2;

public final class LoadSubscriber implements z_2 {
    public final LocalRepository repository;

    public LoadSubscriber(LocalRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.clearStartScreen(repository, emitter);
    }
}
