package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Has no state; it forwards the raw Response to the static KompassRemoteRepository.handleAdModel.
 */
public final class LiveServiceIdMapper implements Function {
    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return KompassRemoteRepository.handleAdModel((Response) p1);
    }
}
