package app.network;

import retrofit2.Response;

/**
 * Has no state; it forwards the raw Response to the static RemoteRepository.wrapAdModel.
 */
public final class LiveServiceIdMapper implements K5.n_2 {
    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return RemoteRepository.wrapAdModel((Response) p1);
    }
}
