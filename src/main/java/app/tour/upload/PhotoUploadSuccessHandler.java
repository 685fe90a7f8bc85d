/*
 * doOnNext callback bound to one photo. It passes each result to the use case, which deletes the
 * local photo record and the cached file only when the result code differs from the failure code.
 */
package app.tour.upload;

import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;

public final class PhotoUploadSuccessHandler implements io.reactivex.functions.Consumer {
    public final PhotoUploadUseCase useCase;

    public final TourPhotoDb photo;

    public PhotoUploadSuccessHandler(PhotoUploadUseCase useCase, TourPhotoDb photo) {
        this.useCase = useCase;
        this.photo = photo;
    }

    @Override
    public final void accept(Object object) {
        PhotoUploadUseCase.finishUpload(this.useCase, this.photo, (BaseNetworkModel)object);
    }
}
