/*
 * Stores a repository and list; each a(emitter) call passes them, with the emitter it receives, to
 * LocalRepository.saveListWithCallback.
 */
package app.data;

import E5.x_2;
import E5.z_2;

import java.util.List;

public final class SyncListSubscriber implements z_2 {
    public final LocalRepository repository;

    public final List list;

    public SyncListSubscriber(LocalRepository repository, List list) {
        this.repository = repository;
        this.list = list;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.saveListWithCallback(repository, list, emitter);
    }
}
