package app.usecase;

import q6.l_2;

/**
 * Implements K5.n_2. Each value and the stored l_2 go to UpdateProfileImageUseCase.invokeMapper,
 * and its result is returned.
 */
public final class ProfileImageInvokeFunction implements K5.n_2 {
    public final l_2 mapper;

    public ProfileImageInvokeFunction(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return UpdateProfileImageUseCase.invokeMapper(this.mapper, value);
    }
}
