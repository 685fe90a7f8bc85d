package app.usecase;

import java.io.Serializable;

import q6.l_2;

public final class ProfileImageUrlMapper implements l_2 {
    public final UpdateProfileImageUseCase service;

    public ProfileImageUrlMapper(UpdateProfileImageUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object value) {
        // Accepts any Serializable or null; other types throw ClassCastException.
        return UpdateProfileImageUseCase.fetchImageUrl(this.service, (Serializable) value);
    }
}
