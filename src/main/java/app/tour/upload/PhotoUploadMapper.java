/*
 * flatMap function that passes each prepared PhotoUploadWrapper to the use case. The use case
 * returns the repository's upload stream for that photo.
 */
package app.tour.upload;

import eu.ixmero.kompass.model.PhotoUploadWrapper;

public final class PhotoUploadMapper implements io.reactivex.functions.Function {
    public final PhotoUploadUseCase useCase;

    public PhotoUploadMapper(PhotoUploadUseCase photoUploadUseCase) {
        this.useCase = photoUploadUseCase;
    }

    @Override
    public final Object apply(Object object) {
        return PhotoUploadUseCase.startUpload(this.useCase, (PhotoUploadWrapper)object);
    }
}
