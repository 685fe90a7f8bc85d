package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to RemoteRepository.wrapBitmapStream along with the held repository.
 */
public final class PrivacyTourMapper implements Function {
    public final RemoteRepository repository;

    public PrivacyTourMapper(RemoteRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return RemoteRepository.wrapBitmapStream(this.repository, (Response) p1);
    }
}
