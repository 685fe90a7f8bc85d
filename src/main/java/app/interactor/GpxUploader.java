/*
 * Wraps one multipart file part in a Request. When the base presenter asks for its Single, that
 * part goes to PublicRepository.uploadTourImage, and whatever the repository emits is passed on
 * unchanged.
 */
package app.interactor;

import app.repository.PublicRepository;
import app.usecase.BaseSingleObservablePresenter;
import io.reactivex.Single;
import okhttp3.MultipartBody;

/**
 * Uploads a GPX file to the routing server, which answers with the tour it describes.
 */
public class GpxUploader extends BaseSingleObservablePresenter<Object, GpxUploader.Request> {
    private final PublicRepository repository;

    public GpxUploader(PublicRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Object> createObservable(Request request) {
        return repository.uploadTourImage(request.file);
    }

    /**
     * Built only through create. The part goes to the repository as is, and nothing checks it for
     * null.
     */
    public static final class Request {
        final MultipartBody.Part file;

        private Request(MultipartBody.Part file) {
            this.file = file;
        }

        public static Request create(MultipartBody.Part file) {
            return new Request(file);
        }
    }
}
