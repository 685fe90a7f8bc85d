package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class OpenTourMapper implements Function {
    public final KompassRemoteService service;

    public OpenTourMapper(KompassRemoteService kompassRemoteService) {
        this.service = kompassRemoteService;
    }

    /**
     * Hands the held service and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object response) {
        return KompassRemoteService.mapPurchaseHistory(this.service, (Response) response);
    }
}
