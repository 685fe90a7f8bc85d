/*
 * When Realm runs it as a transaction, calls TourRepository.deleteAllReportsIn with that Realm.
 */
package app.data;

import io.realm.Realm;

public final class ClearTransaction implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        TourRepository.deleteAllReportsIn(realm);
    }
}
