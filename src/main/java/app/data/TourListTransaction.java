package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Passes the repository, raw item list and transaction Realm to OfflineMapRepository.copyMapsToRealm.
 */
public final class TourListTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final List items;
    public TourListTransaction(OfflineMapRepository store, List items) { this.store = store; this.items = items; }

    @Override public final void execute(Realm realm) {
        store.copyMapsToRealm(items, realm);
    }
}
