/*
 * Carries the class and list from replaceAllAsync into the asynchronous Realm transaction, where
 * replaceAll deletes that class's rows and writes the items; an exception there aborts the whole
 * transaction.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

public final class ReplaceAllTransaction implements Realm.Transaction {
    public final PhotoPresenter presenter;

    public final List items;

    public final Class type;

    public ReplaceAllTransaction(PhotoPresenter presenter, Class type, List items) {
        this.presenter = presenter;
        this.type = type;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        PhotoPresenter.replaceAllInTransaction(presenter, type, items, realm);
    }
}
