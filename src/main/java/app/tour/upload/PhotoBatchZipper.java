/*
 * Zip combiner for a photo batch. It ignores the per-photo results and returns the use case's
 * batch-wide success flag as a Boolean.
 */
package app.tour.upload;

public final class PhotoBatchZipper implements io.reactivex.functions.Function {
    public final PhotoUploadUseCase useCase;

    public PhotoBatchZipper(PhotoUploadUseCase photoUploadUseCase) {
        this.useCase = photoUploadUseCase;
    }

    @Override
    public final Object apply(Object object) {
        return PhotoUploadUseCase.allSucceeded(this.useCase, (Object[])object);
    }
}
