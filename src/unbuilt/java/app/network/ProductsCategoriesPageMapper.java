package app.network;

import retrofit2.Response;

public final class ProductsCategoriesPageMapper implements K5.n_2 {
    public final KompassRemoteRepository repository;

    public ProductsCategoriesPageMapper(KompassRemoteRepository kompassRemoteRepository) {
        this.repository = kompassRemoteRepository;
    }

    /**
     * Hands the held repository and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.wrapProductsCategoriesPage(this.repository, (Response) response);
    }
}
