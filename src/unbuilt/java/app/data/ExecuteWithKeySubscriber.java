package app.data;

import E5.x_2;
import E5.z_2;

/**
 * Captures a key, then passes it with the emitter to LocalRepository.loadOfflineMapsByUser.
 */
public final class ExecuteWithKeySubscriber implements z_2 {
    public final LocalRepository repository;

    public final String key;

    public ExecuteWithKeySubscriber(LocalRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.loadOfflineMapsByUser(repository, key, emitter);
    }
}
