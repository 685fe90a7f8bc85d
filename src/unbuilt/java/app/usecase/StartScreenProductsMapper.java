package app.usecase;

import q6.l_2;

import eu.ixmero.kompass.model.StartScreenProductsResponse;

/**
 * Implements l_2. Each value is cast to StartScreenProductsResponse and passed, with the wrapped
 * use case, to StartScreenProductsUseCase.mapProducts, whose result is returned.
 */
public final class StartScreenProductsMapper implements l_2 {
    public final StartScreenProductsUseCase service;

    public StartScreenProductsMapper(StartScreenProductsUseCase service) {
        this.service = service;
    }

    @Override
    public final Object invoke(Object response) {
        return StartScreenProductsUseCase.mapProducts(this.service, (StartScreenProductsResponse) response);
    }
}
