/*
 * Defers a repository lookup keyed by user id and map type until a Single is subscribed; each
 * subscription calls countMapsForUser again with the emitter, which this class never signals
 * itself.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Forwards store, user id, map type and the emitter to OfflineMapRepository.countMapsForUser.
 */
public final class OfflineMapQueryCallback implements SingleOnSubscribe {
    public final OfflineMapRepository store;
    public final String userId;
    public final String mapType;
    public OfflineMapQueryCallback(OfflineMapRepository store, String userId, String mapType) { this.store = store; this.userId = userId; this.mapType = mapType; }

    @Override public final void subscribe(SingleEmitter emitter) {
        store.countMapsForUser(userId, mapType, emitter);
    }
}
