package app.network;

import retrofit2.Response;

public final class ProductResponseMapper implements K5.n_2 {
    public final KompassRemoteService service;

    public ProductResponseMapper(KompassRemoteService kompassRemoteService) {
        this.service = kompassRemoteService;
    }

    /**
     * Hands the held service and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object response) {
        return KompassRemoteService.mapProductResponse(this.service, (Response) response);
    }
}
