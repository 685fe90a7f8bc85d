/*
 * Dagger factory for ProductCategoriesUseCase, which depends only on a PublicRepository provider.
 * get hands the stored provider to createInstance, which unwraps it and constructs the use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class ProductCategoriesUseCaseFactory implements Factory<ProductCategoriesUseCase> {
    private final Provider<PublicRepository> provider;

    public ProductCategoriesUseCaseFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static ProductCategoriesUseCaseFactory create(Provider<PublicRepository> p) {
        return new ProductCategoriesUseCaseFactory(p);
    }

    public static ProductCategoriesUseCase createInstance(Provider<PublicRepository> p) {
        // Whatever the provider returns on this call is the repository the new use case keeps.
        return new ProductCategoriesUseCase(p.get());
    }

    @Override
    public ProductCategoriesUseCase get() {
        return createInstance(provider);
    }
}
