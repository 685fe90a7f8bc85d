/*
 * Carries a map id and a deleted value into a Realm write transaction; execute hands both,
 * together with the transaction's own Realm, to the repository's setMapDeletedFlag so the write
 * happens inside that transaction.
 */
package app.data;

import io.realm.Realm;

/**
 * Runs setMapDeletedFlag, which clears both download flags whatever the deleted value is.
 */
public final class SetMapDeletedFlagTransaction implements Realm.Transaction {
    public final OfflineMapRepository repository;
    public final long mapId;
    public final boolean deleted;
    public SetMapDeletedFlagTransaction(OfflineMapRepository repository, long mapId, boolean deleted) {
        this.repository = repository;
        this.mapId = mapId;
        this.deleted = deleted;
    }

    @Override
    public final void execute(Realm realm) {
        repository.setMapDeletedFlag(mapId, deleted, realm);
    }
}
