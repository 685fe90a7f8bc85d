package app.data;

import eu.ixmero.kompass.model.db_models.UserDb;

import io.realm.Realm;

/**
 * Merges the stored user into the running transaction's realm via
 * KompassRealmStore.mergeUserStatic.
 */
public final class UserDbTransaction implements Realm.Transaction {
    public final UserDb $user;

    public UserDbTransaction(UserDb userDb) {
        $user = userDb;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.mergeUserStatic(this.$user, realm);
    }
}
