/*
 * Runs PhotoPresenter.queryAll inside the asynchronous transaction that queryAllAsync starts,
 * handing it the transaction's Realm; the carried emitter receives the copied rows,
 * NoDbEntryException or the error.
 */
package app.data;

import io.reactivex.SingleEmitter;

import io.realm.Realm;

public final class QueryAllTransaction implements Realm.Transaction {
    public final PhotoPresenter presenter;

    public final Class type;

    public final SingleEmitter emitter;

    public QueryAllTransaction(PhotoPresenter presenter, Class type, SingleEmitter emitter) {
        this.presenter = presenter;
        this.type = type;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        PhotoPresenter.queryAllInTransaction(presenter, type, emitter, realm);
    }
}
