/*
 * Reads or replaces every stored object of one Realm class through asynchronous Realm
 * transactions, reporting reads through an RxJava Single. observeAll wraps a QueryAllSubscriber,
 * whose subscribe calls queryAllAsync; that opens the default Realm and runs a
 * QueryAllTransaction, which calls back into queryAll with the transaction's Realm.
 * replaceAllAsync runs a ReplaceAllTransaction the same way, which calls replaceAll. The static
 * bridge methods exist so those separate classes can reach the private steps. Every caught error
 * goes through logError to Crashlytics and the app Logger.
 */
package app.data;

import eu.ixmero.kompass.exceptions.NoDbEntryException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import app.logging.Logger;
import app.util.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

import timber.log.Timber;

public abstract class PhotoPresenter {
    /**
     * An empty result is emitted as NoDbEntryException, not an empty list; otherwise copyFromRealm
     * emits unmanaged copies, which stay readable after the transaction's Realm closes.
     */
    private void queryAll(Class type, SingleEmitter emitter, Realm realm) {
        try {
            final RealmResults items = realm.where(type).findAll();
            if (AppUtils.isEmptyList(items)) {
                emitter.onError(new NoDbEntryException());
                return;
            }
            emitter.onSuccess(realm.copyFromRealm(items));
        } catch (Throwable error) {
            logError(error);
            emitter.onError(error);
        }
    }

    /**
     * Only errors from opening the Realm or scheduling the transaction land here; errors inside
     * the transaction are caught and emitted by queryAll.
     */
    private void queryAllAsync(Class type, SingleEmitter emitter) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new QueryAllTransaction(this, type, emitter));
        } catch (Throwable error) {
            logError(error);
            emitter.onError(error);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Clears the whole class first, so afterwards it holds only the given items; an empty list
     * just empties it. Rethrowing makes Realm abort the transaction, so the delete is undone too.
     */
    private void replaceAll(Class type, List items, Realm realm) {
        try {
            realm.delete(type);
            for (Object item : items) {
                // Every element must be a RealmModel; any other type throws here, is logged and
                // cancels the transaction.
                realm.copyToRealmOrUpdate((RealmModel) item);
            }
        } catch (Throwable error) {
            logError(error);
            throw new RuntimeException(error);
        }
    }

    public static void queryAllInTransaction(PhotoPresenter presenter, Class type, SingleEmitter emitter, Realm realm) {
        presenter.queryAll(type, emitter, realm);
    }

    public static void replaceAllInTransaction(PhotoPresenter presenter, Class type, List items, Realm realm) {
        presenter.replaceAll(type, items, realm);
    }

    public static void queryAllAsyncStatic(PhotoPresenter presenter, Class type, SingleEmitter emitter) {
        presenter.queryAllAsync(type, emitter);
    }

    protected void closeRealm(Realm realm) {
        if (realm != null) {
            realm.close();
        }
    }

    protected Single observeAll(Class type) {
        return Single.create(new QueryAllSubscriber(this, type));
    }

    /**
     * Crashlytics is guarded on its own, so if recording fails only a warning is written and
     * Logger.error still runs.
     */
    protected void logError(Throwable error) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (Throwable logError) {
            Timber.w(logError);
        }
        Logger.error(error);
    }

    protected void replaceAllAsync(Class type, List items) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // A failure is logged in replaceAll and rolls the transaction back.
            realm.executeTransactionAsync(new ReplaceAllTransaction(this, type, items), error -> { });
        } catch (Throwable error) {
            logError(error);
        } finally {
            closeRealm(realm);
        }
    }
}
