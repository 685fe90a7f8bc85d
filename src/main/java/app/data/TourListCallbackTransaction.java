package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Passes the repository, raw item list and transaction Realm to
 * OfflineMapRepository.deleteMapsNotIn.
 */
public final class TourListCallbackTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final List items;
    public TourListCallbackTransaction(OfflineMapRepository store, List items) { this.store = store; this.items = items; }

    @Override public final void execute(Realm realm) {
        store.deleteMapsNotIn(items, realm);
    }
}
