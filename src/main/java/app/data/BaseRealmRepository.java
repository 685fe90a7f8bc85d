package app.data;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Shared helpers of the Realm-backed stores: closing a Realm instance and logging a failure.
 */
public abstract class BaseRealmRepository {

    /**
     * Closes the realm if there is one and it is still open, so finally blocks may call it even
     * when opening failed.
     */
    protected void closeRealm(Realm realm) {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    protected void logError(Throwable error) {
        Timber.i(error);
    }
}
