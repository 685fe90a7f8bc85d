// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of a query: the stored objects that matched when it ran. Unlike Realm's live results
 * it does not follow later changes, except that deleteAllFromRealm empties it. Read-only.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> elements;

    RealmResults(Realm realm, List<E> elements) {
        this.realm = realm;
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public E get(int location) {
        realm.checkOpen();
        return elements.get(location);
    }

    @Override
    public int size() {
        realm.checkOpen();
        return elements.size();
    }

    /**
     * Deletes every object in these results from the store. Must run inside a write transaction.
     *
     * @return true if there was anything to delete
     */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkWriting();
        if (elements.isEmpty()) {
            return false;
        }
        realm.store.deleteRows(elements);
        elements.clear();
        return true;
    }
}
