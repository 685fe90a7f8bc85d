package app.usecase;

import q6.l_2;

/**
 * Implements K5.n_2 by passing the stored l_2 and each value to
 * StartScreenTourCollectionsUseCase.applyFlatMapper, then returning that result.
 */
public final class TourCollectionsFlatMapFunction implements K5.n_2 {
    public final l_2 mapper;

    public TourCollectionsFlatMapFunction(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return StartScreenTourCollectionsUseCase.applyFlatMapper(this.mapper, value);
    }
}
