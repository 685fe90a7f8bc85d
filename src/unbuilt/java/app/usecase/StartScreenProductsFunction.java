package app.usecase;

import q6.l_2;

/**
 * Implements K5.n_2 by passing the stored l_2 and each value to
 * StartScreenProductsUseCase.invokeMapping, then returning that result.
 */
public final class StartScreenProductsFunction implements K5.n_2 {
    public final l_2 mapper;

    public StartScreenProductsFunction(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return StartScreenProductsUseCase.invokeMapping(this.mapper, value);
    }
}
