// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

/**
 * Handle of an asynchronous transaction. The stand-in runs the transaction at once, so
 * cancelling only marks the handle.
 */
public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
