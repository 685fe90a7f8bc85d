/*
 * Because subscribe runs once per subscription, each subscriber triggers its own
 * KompassRealmStore.removeUnsendPurchaseAsync call for the same purchase with its own emitter. The
 * store and purchase are fixed at construction, and the constructor does not check them for null.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import eu.ixmero.kompass.model.db_models.UnsendPurchase;

/**
 * Holds one UnsendPurchase and passes it with the emitter to
 * KompassRealmStore.removeUnsendPurchaseAsync.
 */
public final class PurchaseSubscriber implements SingleOnSubscribe {
    public final KompassRealmStore repository;

    public final UnsendPurchase purchase;

    public PurchaseSubscriber(KompassRealmStore repository, UnsendPurchase purchase) {
        this.repository = repository;
        this.purchase = purchase;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        KompassRealmStore.removeUnsendPurchaseAsync(repository, purchase, emitter);
    }
}
