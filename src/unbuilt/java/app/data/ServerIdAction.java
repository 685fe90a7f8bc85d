package app.data;

import async.ResultEmitter;
import async.ResultSource;

/**
 * ResultSource that loads the collection item for serverId; loadCollectionItem reports through the
 * emitter.
 */
public final class ServerIdAction implements ResultSource {
    public final KompassRealmStore repository;
    public final String serverId;
    public ServerIdAction(KompassRealmStore repository, String serverId) {
        this.repository = repository;
        this.serverId = serverId;
    }

    @Override
    public final void onResult(ResultEmitter emitter) {
        KompassRealmStore.loadCollectionItem(repository, serverId, emitter);
    }
}
