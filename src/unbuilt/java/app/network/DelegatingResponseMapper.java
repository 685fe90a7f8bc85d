/*
 * Casts each input to a Retrofit Response and passes it, with the held repository, to
 * KompassRemoteRepository.wrapProductsCategoriesList, returning that method's result.
 */
package app.network;

import retrofit2.Response;

public final class DelegatingResponseMapper implements K5.n_2 {

    public final KompassRemoteRepository repository;

    public DelegatingResponseMapper(KompassRemoteRepository kompassRemoteRepository) {
        this.repository = kompassRemoteRepository;
    }

    @Override
    public final Object apply(Object obj) {
        return KompassRemoteRepository.wrapProductsCategoriesList(this.repository, (Response) obj);
    }
}
