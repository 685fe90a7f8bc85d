package app.data;

import E5.x_2;
import E5.z_2;

import eu.ixmero.kompass.model.db_models.UnsendPurchase;

/**
 * Holds one UnsendPurchase and passes it with the emitter to
 * LocalRepository.removeUnsendPurchaseAsync.
 */
public final class PurchaseSubscriber implements z_2 {
    public final LocalRepository repository;

    public final UnsendPurchase purchase;

    public PurchaseSubscriber(LocalRepository repository, UnsendPurchase purchase) {
        this.repository = repository;
        this.purchase = purchase;
    }

    @Override
    public final void a(x_2 emitter) {
        LocalRepository.removeUnsendPurchaseAsync(repository, purchase, emitter);
    }
}
