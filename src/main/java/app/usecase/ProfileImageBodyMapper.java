/*
 * Kotlin function object that casts each input to an OkHttp ResponseBody and returns the result of
 * passing it to the wrapped UpdateProfileImageUseCase's saveProfileImage.
 */
package app.usecase;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

public final class ProfileImageBodyMapper implements Function1 {
    public final UpdateProfileImageUseCase service;

    public ProfileImageBodyMapper(UpdateProfileImageUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object body) {
        return this.service.saveProfileImage((ResponseBody) body);
    }
}
