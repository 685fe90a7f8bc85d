package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to KompassRemoteRepository.handleFetchingToursNear along with the held repository.
 */
public final class ProfileImageMapper implements Function {
    public final KompassRemoteRepository repository;

    public ProfileImageMapper(KompassRemoteRepository repository) {
        this.repository = repository;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return KompassRemoteRepository.handleFetchingToursNear(repository, (Response) p1);
    }

}
