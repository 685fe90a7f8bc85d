/*
 * Holds a repository and one UnlockedProductDb; when Realm runs the transaction, execute passes
 * both with the transaction's Realm to LocalRepository.updateUnlockedProduct, with no emitter.
 */
package app.data;

import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

import io.realm.Realm;

public final class SaveProductTransaction implements Realm.Transaction {
    public final LocalRepository repository;

    public final UnlockedProductDb product;

    public SaveProductTransaction(LocalRepository repository, UnlockedProductDb product) {
        this.repository = repository;
        this.product = product;
    }

    @Override
    public final void execute(Realm realm) {
        LocalRepository.updateUnlockedProduct(repository, product, realm);
    }
}
