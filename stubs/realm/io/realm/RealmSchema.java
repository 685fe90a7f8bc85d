// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes a migration has created, by name. It starts empty for a fresh store; it describes
 * nothing else and the stored objects do not depend on it.
 */
public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /**
     * @return the class of this name, or null if there is none
     */
    public RealmObjectSchema get(String className) {
        synchronized (classes) {
            return classes.get(className);
        }
    }

    /**
     * Adds a class of this name. Unlike Realm, creating a class that exists returns it instead of
     * failing.
     */
    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        synchronized (classes) {
            return classes.computeIfAbsent(className, name -> new RealmObjectSchema(store, name));
        }
    }
}
