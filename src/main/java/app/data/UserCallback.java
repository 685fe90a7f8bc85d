/*
 * As a SingleOnSubscribe, this starts the save once on each subscription. subscribe emits nothing
 * itself, so the Single ends only through what KompassRealmStore.saveUser sends on the passed
 * emitter.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import eu.ixmero.kompass.model.db_models.UserDb;

/**
 * Forwards store, user and the emitter given to subscribe to KompassRealmStore.saveUser.
 */
public final class UserCallback implements SingleOnSubscribe {
    public final KompassRealmStore store;
    public final UserDb user;
    public UserCallback(KompassRealmStore store, UserDb user) { this.store = store; this.user = user; }

    @Override public final void subscribe(SingleEmitter emitter) {
        KompassRealmStore.saveUser(store, user, emitter);
    }
}
