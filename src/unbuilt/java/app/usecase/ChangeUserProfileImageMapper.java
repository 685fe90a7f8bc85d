package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.ChangeUserProfileImageModel;

public final class ChangeUserProfileImageMapper implements l_2 {
    public final UpdateProfileImageUseCase service;

    public ChangeUserProfileImageMapper(UpdateProfileImageUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object imageModel) {
        // Input that is not a ChangeUserProfileImageModel throws ClassCastException before
        // updateUserFromImageModel is reached.
        return UpdateProfileImageUseCase.updateUserFromImageModel(this.service, (ChangeUserProfileImageModel) imageModel);
    }
}
