package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse;

/**
 * Implements l_2. Each value is cast to StartScreenToursCollectionsResponse and passed, with the
 * wrapped TourCollectionsNearbyUseCase, to its static handleCollectionsResponse, whose result is
 * returned.
 */
public final class StartScreenToursMapper implements l_2 {
    public final TourCollectionsNearbyUseCase service;

    public StartScreenToursMapper(TourCollectionsNearbyUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object response) {
        return TourCollectionsNearbyUseCase.handleCollectionsResponse(this.service, (StartScreenToursCollectionsResponse) response);
    }
}
