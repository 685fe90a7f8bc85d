package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Passes the repository, raw point list and transaction Realm to OfflineMapRepository.updateMapsInRealm.
 */
public final class PointListTransaction implements Realm.Transaction {
    public final OfflineMapRepository store;
    public final List points;
    public PointListTransaction(OfflineMapRepository store, List points) { this.store = store; this.points = points; }

    @Override public final void execute(Realm realm) {
        store.updateMapsInRealm(points, realm);
    }
}
