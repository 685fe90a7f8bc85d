/*
 * Write-transaction body that gives the captured TourPhotoDb and the transaction's Realm to
 * KompassRealmStore.savePhoto.
 */
package app.data;

import eu.ixmero.kompass.model.db_models.TourPhotoDb;

import io.realm.Realm;

public final class PhotoSaveTransaction implements Realm.Transaction {
    public final TourPhotoDb photo;
    public PhotoSaveTransaction(TourPhotoDb photo) { this.photo = photo; }

    @Override public final void execute(Realm realm) {
        KompassRealmStore.savePhoto(photo, realm);
    }
}
