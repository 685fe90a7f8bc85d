/*
 * Kotlin function object that casts each value to ChangeUserProfileImageModel and returns what the
 * wrapped UpdateProfileImageUseCase's updateUserFromImageModel gives for it.
 */
package app.usecase;

import kotlin.jvm.functions.Function1;

import eu.ixmero.kompass.model.ChangeUserProfileImageModel;

public final class ChangeUserProfileImageMapper implements Function1 {
    public final UpdateProfileImageUseCase service;

    public ChangeUserProfileImageMapper(UpdateProfileImageUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object imageModel) {
        // A non-null value of any other type fails here with ClassCastException.
        return this.service.updateUserFromImageModel((ChangeUserProfileImageModel) imageModel);
    }
}
