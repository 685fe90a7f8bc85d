// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

/**
 * Moves a stored schema from one version to the next. A fresh in-memory store never needs one,
 * so the stand-in never calls it by itself.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
