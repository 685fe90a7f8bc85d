/*
 * As a SingleOnSubscribe, subscribe runs once per subscription, so each subscriber starts its own
 * KompassRealmStore.loadOfflineMapsByUser call with its own emitter, while the store and key stay
 * fixed.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Captures a key, then passes it with the emitter to KompassRealmStore.loadOfflineMapsByUser.
 */
public final class ExecuteWithKeySubscriber implements SingleOnSubscribe {
    public final KompassRealmStore repository;

    public final String key;

    public ExecuteWithKeySubscriber(KompassRealmStore repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        KompassRealmStore.loadOfflineMapsByUser(repository, key, emitter);
    }
}
