package app.usecase;

import eu.ixmero.kompass.model.StartScreenTrailsResponse;

import q6.l_2;

/**
 * Implements l_2. Each value is cast to StartScreenTrailsResponse and passed, with the wrapped
 * RefreshStartScreenTrailsUseCase, to its static onTrailsResponse, whose result is returned.
 */
public final class StartScreenTrailsMapper implements l_2 {
    public final RefreshStartScreenTrailsUseCase service;

    public StartScreenTrailsMapper(RefreshStartScreenTrailsUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object response) {
        return RefreshStartScreenTrailsUseCase.onTrailsResponse(this.service, (StartScreenTrailsResponse) response);
    }
}
