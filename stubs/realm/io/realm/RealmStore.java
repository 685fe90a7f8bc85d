// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * The in-memory database behind every Realm of one configuration name: one table of stored
 * objects per model class, living as long as the process. All Realm instances of that name share
 * it. Reads and writes hold this object's monitor; a write transaction also holds a lock that
 * admits one writing thread at a time and keeps a snapshot to restore on cancel.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    /** Every stored object, by identity. */
    private final Set<Object> rows = identitySet();
    /** Objects deleted from this store, by identity, so they report themselves invalid. */
    private final Set<Object> deleted = identitySet();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private Snapshot snapshot;
    /** Asynchronous transactions started by the writing thread, run once its transaction ends. */
    private final List<Runnable> afterWrite = new ArrayList<>();
    private RealmSchema schema;

    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(configuration.realmFileName, name -> new RealmStore());
        }
    }

    private static List<RealmStore> all() {
        synchronized (STORES) {
            return new ArrayList<>(STORES.values());
        }
    }

    /**
     * The store that holds this object, or null if none does.
     */
    static RealmStore holding(Object object) {
        for (RealmStore store : all()) {
            if (store.contains(object)) {
                return store;
            }
        }
        return null;
    }

    static boolean wasDeleted(Object object) {
        for (RealmStore store : all()) {
            synchronized (store) {
                if (store.deleted.contains(object)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    synchronized boolean contains(Object object) {
        return rows.contains(object);
    }

    synchronized RealmSchema schema() {
        if (schema == null) {
            schema = new RealmSchema(this);
        }
        return schema;
    }

    // ---- write transactions ----

    boolean isWriting() {
        return writer == Thread.currentThread();
    }

    void checkWriting() {
        if (!isWriting()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void beginWrite() {
        if (isWriting()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        try {
            synchronized (this) {
                snapshot = new Snapshot();
                writer = Thread.currentThread();
            }
        } catch (RuntimeException | Error e) {
            writeLock.unlock();
            throw e;
        }
    }

    /**
     * Ends the transaction keeping its changes. Model objects that stored objects were given
     * while it ran (by setters) are stored as well, as Realm does when a field is set. If that
     * fails, the store is restored as in cancelWrite and the failure is thrown.
     */
    void commitWrite() {
        endWrite(true);
    }

    /**
     * Ends the transaction restoring the store, and the fields of the objects it held, as they
     * were when it began.
     */
    void cancelWrite() {
        endWrite(false);
    }

    private void endWrite(boolean commit) {
        checkWriting();
        List<Runnable> pending = null;
        try {
            synchronized (this) {
                boolean kept = false;
                try {
                    if (commit) {
                        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
                        for (Object row : new ArrayList<>(rows)) {
                            store(row, true, done);
                        }
                        kept = true;
                    }
                } finally {
                    if (!kept) {
                        snapshot.restore();
                    }
                    snapshot = null;
                    writer = null;
                    pending = new ArrayList<>(afterWrite);
                    afterWrite.clear();
                }
            }
        } finally {
            writeLock.unlock();
            if (pending != null) {
                for (Runnable task : pending) {
                    task.run();
                }
            }
        }
    }

    /**
     * Runs the task now, or, if this thread is inside a write transaction, once that ends (Realm
     * would run it on another thread that waits for the write lock).
     */
    void runWhenNotWriting(Runnable task) {
        synchronized (this) {
            if (isWriting()) {
                afterWrite.add(task);
                return;
            }
        }
        task.run();
    }

    // ---- reading ----

    private List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    synchronized List<Object> select(Class<?> type, Predicate<Object> condition, long limit) {
        List<Object> result = new ArrayList<>();
        List<Object> table = tables.get(type);
        if (table == null) {
            return result;
        }
        for (Object row : table) {
            if (result.size() >= limit) {
                break;
            }
            if (condition.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    private Object findByKey(Class<?> type, ModelInfo info, Object key) {
        List<Object> table = tables.get(type);
        if (table != null) {
            for (Object row : table) {
                if (ModelInfo.sameValue(info.key(row), key)) {
                    return row;
                }
            }
        }
        return null;
    }

    // ---- copying in ----

    /**
     * Stores a copy of the object graph and returns the stored object. With update, an object
     * whose primary key is stored overwrites that stored object; without, it fails.
     */
    synchronized Object copyIn(Object object, boolean update) {
        checkWriting();
        return store(object, update, new IdentityHashMap<>());
    }

    /**
     * The stored counterpart of a model object: the object itself if stored here (its links are
     * then stored too), else a new or updated stored copy.
     */
    private Object store(Object object, boolean update, IdentityHashMap<Object, Object> done) {
        Object known = done.get(object);
        if (known != null) {
            return known;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        if (rows.contains(object)) {
            done.put(object, object);
            for (Field field : info.fields) {
                Object value = ModelInfo.get(field, object);
                if (value instanceof RealmModel || value instanceof List || ModelInfo.isList(field)) {
                    ModelInfo.set(field, object, storedValue(field, value, value, true, done));
                }
            }
            return object;
        }
        if (deleted.contains(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Object target = null;
        if (info.primaryKey != null) {
            Object key = info.key(object);
            target = findByKey(info.type, info, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " .(" + info.type.getSimpleName() + ")");
            }
        }
        if (target == null) {
            target = info.newInstance();
            if (info.primaryKey != null) {
                ModelInfo.set(info.primaryKey, target, ModelInfo.get(info.primaryKey, object));
            }
            table(info.type).add(target);
            rows.add(target);
        }
        done.put(object, target);
        for (Field field : info.fields) {
            Object value = ModelInfo.get(field, object);
            ModelInfo.set(field, target, storedValue(field, value, ModelInfo.get(field, target), update, done));
        }
        return target;
    }

    /**
     * Value to store in a field: model objects are stored, lists get stored elements (reusing
     * the list the stored object already has; a stored list is never null, as in Realm), other
     * values are copied.
     */
    private Object storedValue(Field field, Object value, Object current, boolean update,
            IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) {
            return store(value, update, done);
        }
        if (value instanceof List || (value == null && ModelInfo.isList(field))) {
            List<Object> elements = new ArrayList<>();
            for (Object element : value == null ? Collections.emptyList() : (List<?>) value) {
                elements.add(element instanceof RealmModel ? store(element, update, done) : ModelInfo.copyPlain(element));
            }
            @SuppressWarnings("unchecked")
            List<Object> list = current instanceof RealmList ? (List<Object>) current : ModelInfo.newList(field);
            list.clear();
            list.addAll(elements);
            return list;
        }
        return ModelInfo.copyPlain(value);
    }

    // ---- copying out ----

    synchronized Object copyOut(Object object, IdentityHashMap<Object, Object> done) {
        if (!rows.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return detach(object, done);
    }

    private Object detach(Object object, IdentityHashMap<Object, Object> done) {
        Object known = done.get(object);
        if (known != null) {
            return known;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        Object copy = info.newInstance();
        done.put(object, copy);
        for (Field field : info.fields) {
            ModelInfo.set(field, copy, detachedValue(field, ModelInfo.get(field, object), done));
        }
        return copy;
    }

    private Object detachedValue(Field field, Object value, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) {
            return detach(value, done);
        }
        if (value instanceof List) {
            List<Object> list = ModelInfo.newList(field);
            for (Object element : (List<?>) value) {
                list.add(element instanceof RealmModel ? detach(element, done) : ModelInfo.copyPlain(element));
            }
            return list;
        }
        return ModelInfo.copyPlain(value);
    }

    // ---- deleting ----

    /**
     * Deletes the given stored objects (others are skipped); links to them become null and lists
     * drop them, as in Realm. Must run inside a write transaction.
     */
    synchronized void deleteRows(Collection<?> objects) {
        checkWriting();
        removeRows(objects);
    }

    synchronized void deleteClass(Class<?> type) {
        checkWriting();
        List<Object> table = tables.get(type);
        if (table != null) {
            removeRows(new ArrayList<>(table));
        }
    }

    /**
     * Deletes every object of the class with this simple name, as a migration does by class name.
     */
    synchronized void deleteClassNamed(String className) {
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            if (entry.getKey().getSimpleName().equals(className)) {
                removeRows(new ArrayList<>(entry.getValue()));
            }
        }
    }

    synchronized void deleteEverything() {
        checkWriting();
        deleted.addAll(rows);
        rows.clear();
        tables.clear();
    }

    private void removeRows(Collection<?> objects) {
        Set<Object> gone = identitySet();
        for (Object object : objects) {
            if (rows.remove(object)) {
                gone.add(object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<Object> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        deleted.addAll(gone);
        for (Object row : rows) {
            for (Field field : ModelInfo.of(row.getClass()).fields) {
                Object value = ModelInfo.get(field, row);
                if (value instanceof RealmModel && gone.contains(value)) {
                    ModelInfo.set(field, row, null);
                } else if (value instanceof List) {
                    ((List<?>) value).removeIf(gone::contains);
                }
            }
        }
    }

    /**
     * Objects stored under a class name, for a migration's transform.
     */
    synchronized List<Object> rowsOfClassNamed(String className) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            if (entry.getKey().getSimpleName().equals(className)) {
                result.addAll(entry.getValue());
            }
        }
        return result;
    }

    /**
     * The store as a transaction found it: which objects each table held, which were deleted,
     * and every stored object's field values and list contents.
     */
    private final class Snapshot {
        private final Map<Class<?>, List<Object>> savedTables = new LinkedHashMap<>();
        private final Set<Object> savedDeleted = identitySet();
        private final IdentityHashMap<Object, Object[]> savedValues = new IdentityHashMap<>();
        private final IdentityHashMap<List<Object>, List<Object>> savedLists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            savedDeleted.addAll(deleted);
            for (Object row : rows) {
                List<Field> fields = ModelInfo.of(row.getClass()).fields;
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = ModelInfo.get(fields.get(i), row);
                    if (values[i] instanceof List) {
                        @SuppressWarnings("unchecked")
                        List<Object> list = (List<Object>) values[i];
                        savedLists.put(list, new ArrayList<>(list));
                    }
                }
                savedValues.put(row, values);
            }
        }

        void restore() {
            Set<Object> added = identitySet();
            added.addAll(rows);
            tables.clear();
            rows.clear();
            for (Map.Entry<Class<?>, List<Object>> entry : savedTables.entrySet()) {
                tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                rows.addAll(entry.getValue());
            }
            added.removeAll(rows);
            deleted.clear();
            deleted.addAll(savedDeleted);
            // Objects stored by the cancelled transaction are gone, as if deleted.
            deleted.addAll(added);
            for (Map.Entry<Object, Object[]> entry : savedValues.entrySet()) {
                List<Field> fields = ModelInfo.of(entry.getKey().getClass()).fields;
                Object[] values = entry.getValue();
                for (int i = 0; i < values.length; i++) {
                    ModelInfo.set(fields.get(i), entry.getKey(), values[i]);
                }
            }
            for (Map.Entry<List<Object>, List<Object>> entry : savedLists.entrySet()) {
                entry.getKey().clear();
                entry.getKey().addAll(entry.getValue());
            }
        }
    }
}
