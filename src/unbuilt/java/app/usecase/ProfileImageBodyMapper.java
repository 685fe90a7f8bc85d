package app.usecase;

import okhttp3.ResponseBody;

import q6.l_2;

public final class ProfileImageBodyMapper implements l_2 {
    public final UpdateProfileImageUseCase service;

    public ProfileImageBodyMapper(UpdateProfileImageUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object body) {
        // Only an okhttp3 ResponseBody or null passes the cast; anything else throws.
        return UpdateProfileImageUseCase.saveProfileImage(this.service, (ResponseBody) body);
    }
}
