package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * The raw List is passed to OfflineMapRepository.clearMapBoxFlags within the running write transaction.
 */
public final class ListDeleteTransaction implements Realm.Transaction {
    public final List items;
    public ListDeleteTransaction(List items) { this.items = items; }

    @Override public final void execute(Realm realm) {
        OfflineMapRepository.clearMapBoxFlags(items, realm);
    }
}
