package app.network;

import retrofit2.Response;

/**
 * Has no state; it forwards the raw Response to the static RemoteRepository.wrapTags.
 */
public final class BaseNetworkModelMapper implements K5.n_2 {
    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return RemoteRepository.wrapTags((Response) p1);
    }

}
