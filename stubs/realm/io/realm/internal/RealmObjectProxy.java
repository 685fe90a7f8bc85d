// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm.internal;

/**
 * Implemented by Realm's generated proxy classes. The stand-in has no proxies, so no object is
 * ever an instance of this; it exists because model constructors test for it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
