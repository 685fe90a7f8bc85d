/*
 * RxJava Function used in ProfileImageUploader.upload's flatMap: it casts each emitted value to
 * ResponseBody and passes it, with the captured uploader and params, to uploadProfileImage.
 */
package app.usecase;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ProfileImageApply implements Function {
    public final ProfileImageUploader.ProfileParams params;
    public final ProfileImageUploader uploader;

    public ProfileImageApply(ProfileImageUploader profileImageUploader, ProfileImageUploader.ProfileParams profileParams) {
        this.uploader = profileImageUploader;
        this.params = profileParams;
    }

    @Override
    public final Object apply(Object obj) {
        return ProfileImageUploader.uploadProfileImage(this.uploader, this.params, (ResponseBody) obj);
    }
}
