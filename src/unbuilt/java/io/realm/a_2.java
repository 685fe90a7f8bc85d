package io.realm;

import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsSharedRealm;

/**
 * Implementation of the RealmCacheAccessor interface from object server facade.
 */
public final class a_2 implements ObjectServerFacade.RealmCacheAccessor {
    @Override
    public final Realm createRealmOrGetFromCache(RealmConfiguration configuration, OsSharedRealm.VersionID versionID) {
        // Both arguments pass straight to Realm.c; this class keeps no state of its own.
        return Realm.c(configuration, versionID);
    }
}
