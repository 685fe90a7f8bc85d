/*
 * As a SingleOnSubscribe, this runs its work once on each subscription. subscribe itself emits
 * nothing: the Single's outcome comes only from what KompassRealmStore.saveUnlockedProduct sends
 * on the emitter it receives.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

/**
 * Forwards store, product and the emitter given to subscribe to
 * KompassRealmStore.saveUnlockedProduct.
 */
public final class UnlockedProductCallback implements SingleOnSubscribe {
    public final KompassRealmStore store;
    public final UnlockedProductDb product;
    public UnlockedProductCallback(KompassRealmStore store, UnlockedProductDb product) { this.store = store; this.product = product; }

    @Override public final void subscribe(SingleEmitter emitter) {
        KompassRealmStore.saveUnlockedProduct(store, product, emitter);
    }
}
