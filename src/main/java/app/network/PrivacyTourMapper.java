package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to KompassRemoteRepository.handleBitmapStream along with the held repository.
 */
public final class PrivacyTourMapper implements Function {
    public final KompassRemoteRepository repository;

    public PrivacyTourMapper(KompassRemoteRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return KompassRemoteRepository.handleBitmapStream(this.repository, (Response) p1);
    }
}
