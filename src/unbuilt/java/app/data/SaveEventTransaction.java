/*
 * Binds a repository, product id and emitter; inside the Realm transaction, execute hands them
 * with the transaction's Realm to LocalRepository.loadToursWithProduct, product id before emitter.
 */
package app.data;

import E5.x_2;

import io.realm.Realm;

public final class SaveEventTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final String productId;

    public final x_2 emitter;

    public SaveEventTransaction(LocalRepository repository, String productId, x_2 emitter) {
        this.repository = repository;
        this.productId = productId;
        this.emitter = emitter;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.loadToursWithProduct(repository, productId, emitter, realm);
    }
}
