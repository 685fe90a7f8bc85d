package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * SingleOnSubscribe that loads the collection item for serverId; loadCollectionItem reports
 * through the emitter.
 */
public final class ServerIdAction implements SingleOnSubscribe {
    public final KompassRealmStore repository;
    public final String serverId;
    public ServerIdAction(KompassRealmStore repository, String serverId) {
        this.repository = repository;
        this.serverId = serverId;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        KompassRealmStore.loadCollectionItem(repository, serverId, emitter);
    }
}
