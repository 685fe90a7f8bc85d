/*
 * Implements K5.n_2: each value goes, with the stored l_2, to ChangePasswordUseCase.applyMapper,
 * whose result is returned.
 */
package app.usecase;

import q6.l_2;

public final class ChangePasswordMapFunction implements K5.n_2 {
    public final l_2 mapper;

    public ChangePasswordMapFunction(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return ChangePasswordUseCase.applyMapper(this.mapper, value);
    }
}
