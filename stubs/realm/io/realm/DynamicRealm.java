// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import java.io.Closeable;

/**
 * Realm addressed by class names, as a migration gets it. Its schema only records the changes a
 * migration asks for (a fresh in-memory store has no older schema to change); delete removes the
 * stored objects of a class.
 */
public class DynamicRealm implements Closeable {
    private final RealmStore store;
    private boolean closed;

    private DynamicRealm(RealmStore store) {
        this.store = store;
    }

    /**
     * Opens the store of this configuration's name, for example to run a migration in a test.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(RealmStore.of(configuration));
    }

    public RealmSchema getSchema() {
        checkOpen();
        return store.schema();
    }

    /**
     * Deletes every stored object of the model class with this simple name.
     */
    public void delete(String className) {
        checkOpen();
        store.deleteClassNamed(className);
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
