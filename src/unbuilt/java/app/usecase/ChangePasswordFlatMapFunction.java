/*
 * Implements K5.n_2 by passing its stored l_2 and each incoming value to
 * ChangePasswordUseCase.applyFlatMapper, then returning that result.
 */
package app.usecase;

import q6.l_2;

public final class ChangePasswordFlatMapFunction implements K5.n_2 {
    public final l_2 mapper;

    public ChangePasswordFlatMapFunction(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return ChangePasswordUseCase.applyFlatMapper(this.mapper, value);
    }
}
