/*
 * Stand-in for Realm's io.realm API (in-memory, because the native library cannot load on this
 * JVM): a map field of a model, keyed by String.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmDictionary<V> extends HashMap<String, V> {

    public RealmDictionary() {
    }

    public RealmDictionary(Map<String, V> values) {
        super(values);
    }
}
