package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to KompassRemoteRepository.handleBitmapStreamPage along with the held repository.
 */
public final class GeneralProductMapMapper implements Function {
    public final KompassRemoteRepository repository;

    public GeneralProductMapMapper(KompassRemoteRepository repository) {
        this.repository = repository;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return KompassRemoteRepository.handleBitmapStreamPage(this.repository, (Response) p1);
    }
}
