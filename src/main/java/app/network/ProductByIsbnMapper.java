package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ProductByIsbnMapper implements Function {
    public final RemoteUserService service;

    public ProductByIsbnMapper(RemoteUserService service) {
        this.service = service;
    }

    /**
     * Hands the held service and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object response) {
        return RemoteUserService.mapScannedProductResult(this.service, (Response) response);
    }
}
