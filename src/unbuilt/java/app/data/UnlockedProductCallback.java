package app.data;

import E5.x_2;
import E5.z_2;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

/**
 * Forwards store, product and the emitter given to a to KompassRealmStore.saveUnlockedProduct.
 */
public final class UnlockedProductCallback implements z_2 {
    public final KompassRealmStore store;
    public final UnlockedProductDb product;
    public UnlockedProductCallback(KompassRealmStore store, UnlockedProductDb product) { this.store = store; this.product = product; }

    @Override public final void a(x_2 emitter) {
        KompassRealmStore.saveUnlockedProduct(store, product, emitter);
    }
}
