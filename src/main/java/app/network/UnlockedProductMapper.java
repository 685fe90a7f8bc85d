/*
 * RxJava function that casts each item to Response and passes it, with the stored service, to
 * RemoteUserService.mapUnlockedProduct.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class UnlockedProductMapper implements Function {
    public final RemoteUserService service;

    public UnlockedProductMapper(RemoteUserService kompassRemoteService) {
        this.service = kompassRemoteService;
    }

    @Override
    public final Object apply(Object obj) {
        return RemoteUserService.mapUnlockedProduct(this.service, (Response) obj);
    }
}
