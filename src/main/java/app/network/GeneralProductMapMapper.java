package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to RemoteRepository.wrapBitmap along with the held repository.
 */
public final class GeneralProductMapMapper implements Function {
    public final RemoteRepository repository;

    public GeneralProductMapMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return RemoteRepository.wrapBitmap(this.repository, (Response) p1);
    }
}
