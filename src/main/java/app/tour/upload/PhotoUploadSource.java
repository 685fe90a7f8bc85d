/*
 * Subscription source for one photo. On each subscribe, the use case builds the multipart request
 * and emits it, or emits the error it hit.
 */
package app.tour.upload;

import eu.ixmero.kompass.model.db_models.TourPhotoDb;

public final class PhotoUploadSource implements io.reactivex.ObservableOnSubscribe {
    public final PhotoUploadUseCase useCase;

    public final TourPhotoDb photo;

    public PhotoUploadSource(PhotoUploadUseCase useCase, TourPhotoDb photo) {
        this.useCase = useCase;
        this.photo = photo;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        PhotoUploadUseCase.emitUploadTo(this.useCase, this.photo, emitter);
    }
}
