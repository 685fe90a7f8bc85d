/*
 * ResultSource that, on onResult, calls KompassRealmStore.clearUnlockedProductsAsync with the
 * store, the server id it was constructed with and the given ResultEmitter.
 */
package app.data;

import async.ResultEmitter;
import async.ResultSource;

public final class SingleMapCallback implements ResultSource {
    public final KompassRealmStore repository;
    public final String serverId;
    public SingleMapCallback(KompassRealmStore repository, String serverId) {
        this.repository = repository;
        this.serverId = serverId;
    }

    @Override
    public final void onResult(ResultEmitter emitter) {
        KompassRealmStore.clearUnlockedProductsAsync(repository, serverId, emitter);
    }
}
