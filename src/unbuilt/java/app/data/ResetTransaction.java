/*
 * In a Realm transaction, calls LocalRepository.deletePlannedTours with that Realm.
 */
package app.data;

import io.realm.Realm;

public final class ResetTransaction implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        LocalRepository.deletePlannedTours(realm);
    }
}
