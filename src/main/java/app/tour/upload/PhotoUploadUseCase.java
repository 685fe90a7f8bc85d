/*
 * Uploads a batch of stored tour photos and reports one Boolean for the whole batch. For each
 * photo, startBatch builds a stream that prepares a multipart request from the image file
 * (emitUpload) and uploads it through the user repository (uploadWrapped). Any error in that
 * stream is swapped for a result carrying the failure code (handleError), and a real result leads
 * to deleting the local record and cached file (cleanupSuccess). Observable.zip waits for one
 * result per photo and then emits !uploadFailed. The small function classes in this package reach
 * the private steps through the static bridge methods.
 */
package app.tour.upload;

import android.text.TextUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import timber.log.Timber;

import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.usecase.BaseObservablePresenter;
import app.util.ImageOperations;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.PhotoUploadWrapper;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoUploadUseCase extends BaseObservablePresenter {

    UserRepository repository;
    PublicRepository remote;
    ImageOperations fileStore;

    // Result code given to photos whose upload failed
    private int failureCode;
    /**
     * Reset by startBatch, set by handleError for any error other than FileNotFoundException, and
     * read by isNotFailed. It lives on the instance, so batches started on the same instance share
     * it.
     */
    private boolean uploadFailed;

    public static final class PhotoUploadInput {
        private final List photos;

        private PhotoUploadInput(List photoList) {
            photos = photoList;
        }

        static List getPhotos(PhotoUploadInput photoUploadInput) {
            return photoUploadInput.photos;
        }

        public static PhotoUploadInput of(List photoList) {
            return new PhotoUploadInput(photoList);
        }
    }

    /**
     * failureCode is fixed at -1, so any result with code -1, whether substituted or returned by
     * the server, counts as failed in cleanupSuccess.
     */
    PhotoUploadUseCase() {
        failureCode = -1;
    }

    /**
     * These static bridges are how the function classes in this package reach the private steps of
     * this class.
     */
    public static void emitUploadTo(PhotoUploadUseCase photoUploadUseCase, TourPhotoDb tourPhotoDb, ObservableEmitter emitter) {
        photoUploadUseCase.emitUpload(tourPhotoDb, emitter);
    }

    public static void finishUpload(PhotoUploadUseCase photoUploadUseCase, TourPhotoDb tourPhotoDb, BaseNetworkModel baseNetworkModel) {
        photoUploadUseCase.cleanupSuccess(tourPhotoDb, baseNetworkModel);
    }

    public static ObservableSource startUpload(PhotoUploadUseCase photoUploadUseCase, PhotoUploadWrapper photoUploadWrapper) {
        return photoUploadUseCase.uploadWrapped(photoUploadWrapper);
    }

    public static Boolean allSucceeded(PhotoUploadUseCase photoUploadUseCase, Object[] objcts) {
        return photoUploadUseCase.isNotFailed(objcts);
    }

    public static BaseNetworkModel failedResult(PhotoUploadUseCase photoUploadUseCase, TourPhotoDb tourPhotoDb, Throwable throwable) {
        return photoUploadUseCase.handleError(tourPhotoDb, throwable);
    }

    @Override
    protected Observable createObservable(Object object) {
        return startBatch((PhotoUploadInput)object);
    }

    protected Observable startBatch(PhotoUploadInput photoUploadInput) {
        // Cleared first so that a failure from an earlier batch on this instance does not carry
        // into this batch's result.
        uploadFailed = false;
        List tourPhotoDbs = PhotoUploadInput.getPhotos(photoUploadInput);
        List photoList = new ArrayList(tourPhotoDbs.size());
        // Operator order matters. onErrorReturn sits after flatMap, so it catches errors from both
        // preparing and uploading. doOnNext sits after onErrorReturn, so it also sees substituted
        // results, which is why cleanupSuccess checks the code.
        for (TourPhotoDb photoDb : (List<TourPhotoDb>)tourPhotoDbs) {
            photoList.add(createUploadStream(photoDb)
                    .flatMap(new PhotoUploadMapper(this))
                    .onErrorReturn(new PhotoUploadErrorHandler(this, photoDb))
                    .doOnNext(new PhotoUploadSuccessHandler(this, photoDb)));
        }
        // zip emits once every photo stream has produced one result, and by then handleError has
        // already run for each error. For example, three photos where the second fails with an
        // IOException give one false. An empty photo list gives zip no sources, so it completes
        // without emitting a Boolean.
        return Observable.zip(photoList, new PhotoBatchZipper(this));
    }

    private Observable createUploadStream(TourPhotoDb tourPhotoDb) {
        return Observable.create(new PhotoUploadSource(this, tourPhotoDb));
    }

    private ObservableSource uploadWrapped(PhotoUploadWrapper photoUploadWrapper) {
        // Sends the request body and multipart part with the photo's tour id, the literal "tour"
        // and the photo's user id. The repository's stream becomes this photo's result.
        return repository.uploadAvatar(photoUploadWrapper.getReqFile(), photoUploadWrapper.getBody(), photoUploadWrapper.getTourPhotoDb().getTourId(), "tour", photoUploadWrapper.getTourPhotoDb().getUserId());
    }

    // A missing file drops the photo; any other error marks the whole batch as failed
    private BaseNetworkModel handleError(TourPhotoDb photoDb, Throwable throwable) {
        // The returned model carries only the failure code, so the doOnNext that follows skips
        // cleanup for it. For FileNotFoundException the record is deleted here instead, and the
        // batch stays successful.
        BaseNetworkModel model = new BaseNetworkModel();
        model.setCode(failureCode);
        if (throwable instanceof FileNotFoundException) {
            repository.deletePhoto(photoDb);
        } else {
            uploadFailed = true;
        }
        return model;
    }

    private void cleanupSuccess(TourPhotoDb photoDb, BaseNetworkModel model) {
        // Only real upload results pass this check, because substituted error results carry
        // failureCode. The cached file is removed right after the record is deleted.
        if (model.getCode() != failureCode) {
            repository.deletePhoto(photoDb);
            remote.removeCachedFile(photoDb.getPhotoPath());
        }
    }

    /**
     * The results array is not inspected; the flag alone decides. For example, results with codes
     * 200 and -1, where the -1 came from a FileNotFoundException, still give true.
     */
    private Boolean isNotFailed(Object[] results) {
        return !uploadFailed;
    }

    private void emitUpload(TourPhotoDb tourPhotoDb, ObservableEmitter observableEmitter) {
        try {
            // Builds the preferred image path from the stored path, the name and the repository's
            // int preference. If that path is empty or names a file that does not exist, the
            // stored photo path itself is used.
            String photoPath = fileStore.buildImageName(tourPhotoDb.getPhotoPath(), tourPhotoDb.getPhotoName(), this.repository.getIntPref());

            File file = null;
            if (!TextUtils.isEmpty(photoPath)) {
                file = new File(photoPath);
            }
            if (file == null || !file.exists()) {
                file = new File(tourPhotoDb.getPhotoPath());
            }
            // The MIME type defaults to image/jpeg when the record has none. The part is sent
            // under the form field "file", with the photo's name as the file name.
            RequestBody create = RequestBody.create(MediaType.parse(TextUtils.isEmpty(tourPhotoDb.getMimeType()) ? "image/jpeg" : tourPhotoDb.getMimeType()), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", tourPhotoDb.getPhotoName(), create);
            observableEmitter.onNext(new PhotoUploadWrapper(tourPhotoDb, create, part));
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            observableEmitter.onError(e);
        }
    }


}
