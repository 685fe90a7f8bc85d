package app.data;

import eu.ixmero.kompass.model.db_models.UnsendPurchase;

import io.realm.Realm;

/**
 * Realm transaction that deletes one pending purchase through KompassRealmStore's static helper,
 * using the realm it runs in.
 */
public final class UnsendPurchaseTransaction implements Realm.Transaction {
    public final UnsendPurchase purchase;

    public UnsendPurchaseTransaction(UnsendPurchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void execute(Realm realm) {
        KompassRealmStore.deleteUnsendPurchaseStatic(this.purchase, realm);
    }
}
