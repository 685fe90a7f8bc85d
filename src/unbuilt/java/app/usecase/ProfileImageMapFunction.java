package app.usecase;

import q6.l_2;

/**
 * Implements K5.n_2: each value goes, with the stored l_2, to
 * UpdateProfileImageUseCase.applyMapper, whose result is returned.
 */
public final class ProfileImageMapFunction implements K5.n_2 {
    public final l_2 mapper;

    public ProfileImageMapFunction(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return UpdateProfileImageUseCase.applyMapper(this.mapper, value);
    }
}
