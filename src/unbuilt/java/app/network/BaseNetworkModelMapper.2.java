/*
 * RxJava function that casts each item to a Retrofit Response and passes it, with the stored
 * service, to KompassRemoteService.mapBaseNetworkModel.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class BaseNetworkModelMapper implements Function {
    public final KompassRemoteService service;

    public BaseNetworkModelMapper(KompassRemoteService kompassRemoteService) {
        this.service = kompassRemoteService;
    }

    @Override
    public final Object apply(Object obj) {
        return KompassRemoteService.mapBaseNetworkModel(this.service, (Response) obj);
    }
}
