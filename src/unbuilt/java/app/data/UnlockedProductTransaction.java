package app.data;

import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

import async.ResultEmitter;
import io.realm.Realm;

/**
 * Transaction that calls saveUnlockedProductWithCallback; the callback is passed on and called, if
 * at all, by that method.
 */
public final class UnlockedProductTransaction implements Realm.Transaction {
    public final UnlockedProductDb product;
    public final ResultEmitter callback;
    public UnlockedProductTransaction(UnlockedProductDb product, ResultEmitter callback) {
        this.product = product;
        this.callback = callback;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.saveUnlockedProductWithCallback(product, callback, realm);
    }
}
