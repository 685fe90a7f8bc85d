/*
 * Stores a repository and key; each a(emitter) call passes them, with the emitter it receives, to
 * LocalRepository.deleteUserProductsAsync.
 */
package app.data;

import E5.x_2;
import E5.z_2;

public final class LoadByKeySubscriber implements z_2 {
    public final LocalRepository repository;

    public final String key;

    public LoadByKeySubscriber(LocalRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.deleteUserProductsAsync(repository, key, emitter);
    }
}
