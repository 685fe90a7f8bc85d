/*
 * Stores a repository and user id; each a(emitter) call passes them, with the emitter it receives,
 * to LocalRepository.loadUserTourResult.
 */
package app.data;

import E5.x_2;
import E5.z_2;

public final class SaveWithKeySubscriber implements z_2 {
    public final LocalRepository repository;

    public final String userId;

    public SaveWithKeySubscriber(LocalRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.loadUserTourResult(repository, userId, emitter);
    }
}
