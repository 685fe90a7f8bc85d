package app.network;

import retrofit2.Response;

public final class BaseNetworkModelMapper implements K5.n_2 {
    public final KompassRemoteService service;

    public BaseNetworkModelMapper(KompassRemoteService kompassRemoteService) {
        this.service = kompassRemoteService;
    }

    /**
     * Hands the held service and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object obj) {
        return KompassRemoteService.mapBaseNetworkModel(this.service, (Response) obj);
    }
}
