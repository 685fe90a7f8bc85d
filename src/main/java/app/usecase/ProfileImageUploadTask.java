package app.usecase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import E5.n_2;
import E5.s_2;
import eu.ixmero.kompass.exceptions.UserNotLoggedInException;
import eu.ixmero.kompass.model.db_models.UserDb;
import okhttp3.ResponseBody;
import repository.PublicRepository;
import repository.UserRepository;

public class ProfileImageUploadTask extends BaseObservablePresenter {
    private final PublicRepository remoteSource;
    private final UserRepository localSource;

    public ProfileImageUploadTask(PublicRepository remoteSource,
                                  UserRepository localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    protected n_2 loadProfileImage(Void argument) {
        // Checked first so getCurrentUser is never called for a logged-out user; in that case the
        // stream fails with UserNotLoggedInException.
        if (!localSource.isLoggedIn()) {
            return n_2.error(new UserNotLoggedInException());
        } else {
            final UserDb user = localSource.getCurrentUser();
            String imageUrl = user.getImageUrl();
            return remoteSource
                    .downloadImage(imageUrl)
                    .flatMap(new ProfileImageUploadMapper(this, user));
        }
    }

    public static s_2 uploadImage(ProfileImageUploadTask task, UserDb user, ResponseBody data) {
        return task.saveProfileImage(user, data);
    }

    private s_2 saveProfileImage(UserDb user, ResponseBody body) {
        // Reads the whole body stream into a bitmap before saving it.
        final Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
        localSource.saveImage(bitmap, "profile_image.jpg");
        // Emits the user's image name, not the fixed file name passed to saveImage above.
        return n_2.just(user.getImageName());
    }

    @Override
    protected n_2 createObservable(Object argument) {
        return this.loadProfileImage((Void) argument);
    }
}
