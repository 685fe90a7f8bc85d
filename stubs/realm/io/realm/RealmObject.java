// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

/**
 * Base class of model classes. A managed object is one that a store holds; a query returns the
 * stored objects themselves, so changes made to them inside a transaction are kept.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes this object from its store. Must run inside a write transaction.
     *
     * @throws IllegalArgumentException if the object is not managed
     * @throws IllegalStateException if it was already deleted or no transaction is open
     */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.holding(this);
        if (store == null) {
            if (RealmStore.wasDeleted(this)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.deleteRows(java.util.Collections.singletonList(this));
    }

    /**
     * False once the object has been deleted from its store; an unmanaged object is valid.
     */
    public final boolean isValid() {
        return RealmStore.holding(this) != null || !RealmStore.wasDeleted(this);
    }

    /**
     * True if a store holds this object.
     */
    public boolean isManaged() {
        return RealmStore.holding(this) != null;
    }
}
