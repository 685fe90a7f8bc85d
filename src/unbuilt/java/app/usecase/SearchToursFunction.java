package app.usecase;

import q6.l_2;

/**
 * Implements K5.n_2: each value goes, with the stored l_2, to SearchToursUseCase.applyMapper,
 * whose result is returned.
 */
public final class SearchToursFunction implements K5.n_2 {
    public final l_2 mapper;

    public SearchToursFunction(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return SearchToursUseCase.applyMapper(this.mapper, value);
    }
}
