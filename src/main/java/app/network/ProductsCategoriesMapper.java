/*
 * RxJava function that casts each item to a Retrofit Response and hands it, with the stored
 * repository, to KompassRemoteRepository.handleProductsCategories.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ProductsCategoriesMapper implements Function {
    public final KompassRemoteRepository repository;

    public ProductsCategoriesMapper(KompassRemoteRepository kompassRemoteRepository) {
        this.repository = kompassRemoteRepository;
    }

    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.handleProductsCategories(this.repository, (Response) response);
    }
}
