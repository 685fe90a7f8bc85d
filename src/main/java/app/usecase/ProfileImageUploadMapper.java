/*
 * RxJava Function that carries a ProfileImageUploadTask and the UserDb read when the fetch began.
 * For each downloaded ResponseBody it returns the ObservableSource from
 * ProfileImageUploadTask.uploadImage.
 */
package app.usecase;

import io.reactivex.functions.Function;
import eu.ixmero.kompass.model.db_models.UserDb;

import okhttp3.ResponseBody;

public final class ProfileImageUploadMapper implements Function {
    public final ProfileImageUploadTask task;
    public final UserDb user;

    public ProfileImageUploadMapper(ProfileImageUploadTask task, UserDb user) {
        this.task = task;
        this.user = user;
    }

    @Override
    public final Object apply(Object body) {
        // The user is fixed at construction, so every body is saved against that same user and the
        // user is not looked up again.
        return ProfileImageUploadTask.uploadImage(this.task, this.user, (ResponseBody) body);
    }
}
