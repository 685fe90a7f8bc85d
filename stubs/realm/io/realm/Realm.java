// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Realm instance: a handle on the in-memory store of its configuration's name. As in Realm,
 * getDefaultInstance returns the same instance on one thread until it has been closed as often
 * as it was opened. Writes (copyToRealm..., delete...) must run inside a transaction.
 */
public class Realm implements Closeable {
    private static final Object CONFIG_LOCK = new Object();
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> THREAD_INSTANCES = ThreadLocal.withInitial(HashMap::new);

    final RealmStore store;
    private final RealmConfiguration configuration;
    private final boolean threadCached;
    private int openCount = 1;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, boolean threadCached) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
        this.threadCached = threadCached;
    }

    /**
     * The body of a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);

        /**
         * Told on the calling thread when an async transaction fails.
         */
        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Sets up the default configuration if none is set. The in-memory store needs nothing from
     * the context. Cheap and safe to call again.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        getDefaultConfiguration();
    }

    /**
     * The default-named configuration, set up on first use (by init or by getDefaultInstance,
     * which works without init).
     */
    private static RealmConfiguration getDefaultConfiguration() {
        synchronized (CONFIG_LOCK) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            return defaultConfiguration;
        }
    }

    /**
     * Opens the default configuration's Realm. Works without init: the stand-in needs no context.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        Map<String, Realm> instances = THREAD_INSTANCES.get();
        Realm realm = instances.get(configuration.realmFileName);
        if (realm != null && realm.configuration == configuration) {
            realm.openCount++;
            return realm;
        }
        realm = new Realm(configuration, true);
        instances.put(configuration.realmFileName, realm);
        return realm;
    }

    // ---- reading ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * A detached deep copy: new objects made with their no-argument constructors, with copies of
     * linked objects and lists.
     *
     * @throws IllegalArgumentException if the object is not stored (or was deleted)
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return (E) store.copyOut(realmObject, new IdentityHashMap<>());
    }

    /**
     * Detached deep copies of the objects, in order; an object linked from several of them is
     * copied once.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
            }
            copies.add((E) store.copyOut(object, done));
        }
        return copies;
    }

    // ---- writing ----

    /**
     * Stores a deep copy of the object: linked model objects and list elements go to their own
     * tables (an object with a stored primary key there is updated). An object already stored
     * is returned as it is.
     *
     * @return the stored object
     * @throws io.realm.exceptions.RealmPrimaryKeyConstraintException if an object with the same
     *         primary key is already stored
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        checkNotNull(object);
        return (E) store.copyIn(object, false);
    }

    /**
     * Like copyToRealm, but an object whose primary key is already stored overwrites the stored
     * object's fields instead of failing.
     *
     * @throws IllegalArgumentException if the class has no primary key
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        return (E) store.copyIn(object, true);
    }

    /**
     * copyToRealmOrUpdate for each object.
     *
     * @return the stored objects, in order
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteClass(clazz);
    }

    /**
     * Deletes every stored object of every class.
     */
    public void deleteAll() {
        checkOpen();
        store.deleteEverything();
    }

    // ---- transactions ----

    /**
     * Runs the body in a write transaction and commits it. If the body throws, the store is
     * restored as it was and the exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.beginWrite();
        inTransaction = true;
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            inTransaction = false;
            store.cancelWrite();
            throw e;
        }
        inTransaction = false;
        store.commitWrite();
    }

    /**
     * Runs the body at once on this thread with a Realm instance of its own (or, if this thread
     * is inside a write transaction, right after that ends). A failure is reported by throwing a
     * RealmException through a Handler on this thread's Looper if it has one, else directly.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction) {
        return executeTransactionAsync(transaction, null);
    }

    /**
     * As executeTransactionAsync(Transaction), but a failure goes to onError, when given, instead
     * of being thrown.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Looper looper = Looper.myLooper();
        final AsyncTask task = new AsyncTask();
        store.runWhenNotWriting(() -> runAsync(transaction, onError, looper, task));
        return task;
    }

    private void runAsync(Transaction transaction, Transaction.OnError onError, Looper looper, AsyncTask task) {
        if (task.isCancelled()) {
            return;
        }
        Throwable failure = null;
        Realm own = new Realm(configuration, false);
        try {
            own.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            own.close();
        }
        if (failure == null) {
            return;
        }
        final Throwable cause = failure;
        final Runnable report = () -> {
            if (onError == null) {
                throw new RealmException("Async transaction failed", cause);
            }
            onError.onError(cause);
        };
        if (looper != null) {
            new Handler(looper).post(() -> {
                if (!task.isCancelled()) {
                    report.run();
                }
            });
        } else {
            report.run();
        }
    }

    // ---- life cycle ----

    /**
     * Closes this instance once it has been closed as often as it was opened. An open
     * transaction is cancelled.
     */
    @Override
    public void close() {
        if (openCount == 0) {
            return;
        }
        openCount--;
        if (openCount > 0) {
            return;
        }
        if (inTransaction) {
            inTransaction = false;
            store.cancelWrite();
        }
        if (threadCached) {
            Map<String, Realm> instances = THREAD_INSTANCES.get();
            if (instances.get(configuration.realmFileName) == this) {
                instances.remove(configuration.realmFileName);
            }
        }
    }

    public boolean isClosed() {
        return openCount == 0;
    }

    void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (ModelInfo.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private static final class AsyncTask implements RealmAsyncTask {
        private volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
