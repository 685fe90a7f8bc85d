/*
 * Write-transaction body that hands the stored KompassRealmStore, the captured photo and the
 * transaction's Realm to the static KompassRealmStore.deleteTourPhotoInTransaction, so that call
 * runs inside the write.
 */
package app.data;

import eu.ixmero.kompass.model.db_models.TourPhotoDb;

import io.realm.Realm;

public final class PhotoUpdateTransaction implements Realm.Transaction {
    public final KompassRealmStore photoStore;
    public final TourPhotoDb photo;
    public PhotoUpdateTransaction(KompassRealmStore photoStore, TourPhotoDb photo) { this.photoStore = photoStore; this.photo = photo; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.deleteTourPhotoInTransaction(photoStore, photo, realm);
    }
}
