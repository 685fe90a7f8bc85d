package io.realm;

import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsSharedRealm;

/**
 * An implementation of the RealmInstanceFactory interface from object server facade.
 */
public final class b_2 implements ObjectServerFacade.RealmInstanceFactory {
    @Override
    public final Realm createInstance(OsSharedRealm osSharedRealm) {
        // Hands the shared Realm straight to Realm.createInstance; this class holds no state.
        return Realm.createInstance(osSharedRealm);
    }
}
