/*
 * onErrorReturn function bound to one photo. It turns any error in that photo's stream into a
 * placeholder result carrying the failure code, so the rest of the batch keeps running.
 */
package app.tour.upload;

import eu.ixmero.kompass.model.db_models.TourPhotoDb;

public final class PhotoUploadErrorHandler implements io.reactivex.functions.Function {
    public final PhotoUploadUseCase useCase;

    public final TourPhotoDb photo;

    public PhotoUploadErrorHandler(PhotoUploadUseCase useCase, TourPhotoDb photo) {
        this.useCase = useCase;
        this.photo = photo;
    }

    @Override
    public final Object apply(Object object) {
        return PhotoUploadUseCase.failedResult(this.useCase, this.photo, (Throwable)object);
    }
}
