/*
 * RxJava function that casts each item to a Retrofit Response and passes it, with the stored
 * service, to RemoteUserService.mapProductResponse.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ProductResponseMapper implements Function {
    public final RemoteUserService service;

    public ProductResponseMapper(RemoteUserService kompassRemoteService) {
        this.service = kompassRemoteService;
    }

    @Override
    public final Object apply(Object response) {
        return RemoteUserService.mapProductResponse(this.service, (Response) response);
    }
}
