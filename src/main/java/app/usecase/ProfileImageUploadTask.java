/*
 * Downloads the logged-in user's profile image and stores it locally. createObservable routes to
 * loadProfileImage, which checks login and fetches from the PublicRepository using the user's
 * image URL. Each response body then goes through ProfileImageUploadMapper back into
 * saveProfileImage, which decodes it, saves the Bitmap and emits the user's image name.
 */
package app.usecase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import eu.ixmero.kompass.exceptions.UserNotLoggedInException;
import eu.ixmero.kompass.model.db_models.UserDb;
import okhttp3.ResponseBody;
import app.repository.PublicRepository;
import app.repository.UserRepository;
public class ProfileImageUploadTask extends BaseObservablePresenter {
    private final PublicRepository remoteSource;
    private final UserRepository localSource;

    public ProfileImageUploadTask(PublicRepository remoteSource,
                                  UserRepository localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    protected Observable loadProfileImage(Void argument) {
        // Without a logged-in user the stream fails with UserNotLoggedInException, so subscribers
        // get it through onError instead of a thrown exception.
        if (!localSource.isLoggedIn()) {
            return Observable.error(new UserNotLoggedInException());
        } else {
            final UserDb user = localSource.getLoggedInUser();
            String imageUrl = user.getImageUrl();
            return remoteSource
                    .fetchPoiDetails(imageUrl)
                    .flatMap(new ProfileImageUploadMapper(this, user));
        }
    }

    /**
     * Static bridge that lets ProfileImageUploadMapper reach the private saveProfileImage.
     */
    public static ObservableSource uploadImage(ProfileImageUploadTask task, UserDb user, ResponseBody data) {
        return task.saveProfileImage(user, data);
    }

    private ObservableSource saveProfileImage(UserDb user, ResponseBody body) {
        final Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(body.byteStream());
        } finally {
            body.close();
        }
        // Every save passes the same file name, whichever user is logged in.
        localSource.saveProfileImage(bitmap, "profile_image.jpg");
        return Observable.just(user.getImageName());
    }

    @Override
    protected Observable createObservable(Object argument) {
        return this.loadProfileImage((Void) argument);
    }
}
