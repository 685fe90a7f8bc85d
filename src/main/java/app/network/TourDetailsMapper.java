package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to KompassRemoteRepository.handleFetchingTours along with the held repository.
 */
public final class TourDetailsMapper implements Function {
    public final KompassRemoteRepository repository;

    public TourDetailsMapper(KompassRemoteRepository repository) {
        this.repository = repository;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return KompassRemoteRepository.handleFetchingTours(this.repository, (Response) p1);
    }
}
