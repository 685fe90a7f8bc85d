/*
 * Kotlin function object that casts each value to Serializable and returns what the wrapped
 * UpdateProfileImageUseCase's fetchImageUrl gives for it.
 */
package app.usecase;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class ProfileImageUrlMapper implements Function1 {
    public final UpdateProfileImageUseCase service;

    public ProfileImageUrlMapper(UpdateProfileImageUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object value) {
        return this.service.fetchImageUrl((Serializable) value);
    }
}
