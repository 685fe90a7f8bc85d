package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to RemoteRepository.wrapStartScreenProducts along with the held repository.
 */
public final class BaseNetworkModelListMapper implements Function {
    public final RemoteRepository mapper;

    public BaseNetworkModelListMapper(RemoteRepository mapper) {
        super();
        this.mapper = mapper;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return RemoteRepository.wrapStartScreenProducts(mapper, (Response) p1);
    }
}
