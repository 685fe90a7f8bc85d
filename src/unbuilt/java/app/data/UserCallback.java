package app.data;

import E5.x_2;
import E5.z_2;
import eu.ixmero.kompass.model.db_models.UserDb;

/**
 * Forwards store, user and the emitter given to a to KompassRealmStore.saveUser.
 */
public final class UserCallback implements z_2 {
    public final KompassRealmStore store;
    public final UserDb user;
    public UserCallback(KompassRealmStore store, UserDb user) { this.store = store; this.user = user; }

    @Override public final void a(x_2 emitter) {
        KompassRealmStore.saveUser(store, user, emitter);
    }
}
