// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

/**
 * Names a Realm. All Realms of one name share one in-memory store for the life of the process.
 */
public class RealmConfiguration {
    static final String DEFAULT_REALM_NAME = "default.realm";

    final String realmFileName = DEFAULT_REALM_NAME;

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
