package app.usecase;

import java.util.List;

import q6.l_2;

/**
 * Stateless l_2 that casts each value to List and returns
 * StartScreenTourCollectionsUseCase.mapTourCollections for it.
 */
public final class TourCollectionsListMapper implements l_2 {
    @Override
    public final Object invoke(Object collections) {
        return StartScreenTourCollectionsUseCase.mapTourCollections((List) collections);
    }
}
