/*
 * Realm transaction that pairs an UnlockedProductDb with an RxJava SingleEmitter. On execute it
 * passes both, plus the transaction's Realm, to KompassRealmStore.saveUnlockedProductWithCallback,
 * so that method runs inside the write transaction Realm opened for it.
 */
package app.data;

import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

import io.reactivex.SingleEmitter;
import io.realm.Realm;

public final class UnlockedProductTransaction implements Realm.Transaction {
    public final UnlockedProductDb product;
    public final SingleEmitter callback;
    public UnlockedProductTransaction(UnlockedProductDb product, SingleEmitter callback) {
        this.product = product;
        this.callback = callback;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.saveUnlockedProductWithCallback(product, callback, realm);
    }
}
