/*
 * RxJava function that casts each item to a Retrofit Response and hands it, with the stored
 * repository, to KompassRemoteRepository.handleReverseGeoCoding.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ReverseGeoCodingMapper implements Function {
    public final KompassRemoteRepository repository;

    public ReverseGeoCodingMapper(KompassRemoteRepository kompassRemoteRepository) {
        this.repository = kompassRemoteRepository;
    }

    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.handleReverseGeoCoding(this.repository, (Response) response);
    }
}
