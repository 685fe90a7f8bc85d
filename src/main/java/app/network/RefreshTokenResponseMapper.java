package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * This adapter passes each response, with the held repository, to
 * KompassRemoteRepository.wrapStartScreenTrails.
 */
public final class RefreshTokenResponseMapper implements Function {
    public final KompassRemoteRepository repository;

    public RefreshTokenResponseMapper(KompassRemoteRepository kompassRemoteRepository) {
        this.repository = kompassRemoteRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked, so a non-Response input throws ClassCastException.
        return KompassRemoteRepository.wrapStartScreenTrails(this.repository, (Response) obj);
    }
}
