/*
 * Sets the multipartUtils field of an already built UpdateProfileImageUseCase to the given
 * ImagePartSource.
 */
package app.usecase;

import app.util.ImagePartSource;

public abstract class UpdateProfileImageUseCaseInjector {
    public static void injectDependency(UpdateProfileImageUseCase useCase, ImagePartSource imagePartSource) {
        useCase.multipartUtils = imagePartSource;
    }
}
