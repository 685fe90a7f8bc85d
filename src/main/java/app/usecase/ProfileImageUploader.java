/*
 * Fetches a response body from PublicRepository for the first parameter, decodes it into a Bitmap
 * and hands it to UserRepository. createObservable calls upload, which flatMaps each fetched body
 * through ProfileImageApply; that calls the static uploadProfileImage, which forwards to the
 * private saveImage. Saving runs inside the flatMap, before anything is emitted downstream.
 */
package app.usecase;

import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

import app.repository.PublicRepository;
import app.repository.UserRepository;
/**
 * Downloads a user profile image, saves it as profile_image.jpg and emits the second parameter.
 */
public class ProfileImageUploader extends BaseObservablePresenter<String, ProfileImageUploader.ProfileParams> {

    private PublicRepository repository;
    private UserRepository fileStore;

    public ProfileImageUploader(PublicRepository mapper, UserRepository fileStore) {
        repository = mapper;
        this.fileStore = fileStore;
    }

    /**
     * Static bridge that lets ProfileImageApply reach the private saveImage.
     */
    public static ObservableSource<String> uploadProfileImage(ProfileImageUploader uploader, ProfileParams profileParams, ResponseBody browserModel) {
        return uploader.saveImage(profileParams, browserModel);
    }

    @Override
    protected Observable<String> createObservable(ProfileParams firstObject) {
        return upload(firstObject);
    }

    protected Observable<String> upload(ProfileParams profileParams) {
        // precondition check on the params
        Preconditions.checkNotNull(profileParams);
        // Each body the fetch emits leads to one decode and save, and to one emitted copy of the
        // second value.
        return repository.fetchPoiDetails(profileParams.getFirstValue()).flatMap(new ProfileImageApply(this, profileParams));
    }

    private ObservableSource<String> saveImage(ProfileParams profileParams, ResponseBody browserModel) {
        Bitmap bitmap;
        try {
            // The finally block closes the body even if decoding throws.
            bitmap = BitmapFactory.decodeStream(browserModel.byteStream());
        } finally {
            browserModel.close();
        }
        fileStore.saveProfileImage(bitmap, "profile_image.jpg");
        return Observable.just(profileParams.getSecondValue());
    }

    /**
     * Outside the enclosing class it can be built only with of, and its values cannot be read
     * back.
     */
    public final static class ProfileParams {
        private String firstValue;
        private String secondValue;

        private ProfileParams(String firstValue, String secondValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        private String getSecondValue() {
            return secondValue;
        }

        private String getFirstValue() {
            return firstValue;
        }

        public static ProfileParams of(String firstValue, String secondValue) {
            return new ProfileParams(firstValue, secondValue);
        }
    }
}
