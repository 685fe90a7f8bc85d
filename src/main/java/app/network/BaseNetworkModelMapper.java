package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Has no state; it forwards the raw Response to the static KompassRemoteRepository.handleTags.
 */
public final class BaseNetworkModelMapper implements Function {
    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return KompassRemoteRepository.handleTags((Response) p1);
    }

}
