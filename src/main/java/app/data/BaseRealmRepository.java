package app.data;

/**
 * Base of the Realm-backed stores, under the name they extend; the shared helpers (closeRealm,
 * logError, observeAll, replaceAllAsync) are PhotoPresenter's.
 */
public abstract class BaseRealmRepository extends PhotoPresenter {
}
