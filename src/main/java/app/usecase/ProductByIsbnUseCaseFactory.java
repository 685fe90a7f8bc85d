/*
 * Creates ProductByIsbnUseCase for Dagger from a single UserRepository provider. create wraps the
 * constructor, and createInstance resolves the provider and builds the use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class ProductByIsbnUseCaseFactory implements Factory<ProductByIsbnUseCase> {
    private final Provider<UserRepository> provider;

    public ProductByIsbnUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static ProductByIsbnUseCaseFactory create(Provider<UserRepository> p) {
        return new ProductByIsbnUseCaseFactory(p);
    }

    public static ProductByIsbnUseCase createInstance(Provider<UserRepository> p) {
        return new ProductByIsbnUseCase(p.get());
    }

    @Override
    public ProductByIsbnUseCase get() {
        // Returns a fresh use case on each call, with the repository fetched from the provider
        // each time.
        return createInstance(this.provider);
    }
}
