/*
 * Dagger factory for SaveProductCategoriesUseCase, backed by one PublicRepository provider. The
 * static create and createInstance mirror the constructor and get, for callers that hold only
 * providers.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class SaveProductCategoriesUseCaseFactory implements Factory<SaveProductCategoriesUseCase> {
    private final Provider<PublicRepository> provider;

    public SaveProductCategoriesUseCaseFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static SaveProductCategoriesUseCaseFactory create(Provider<PublicRepository> p) {
        return new SaveProductCategoriesUseCaseFactory(p);
    }

    public static SaveProductCategoriesUseCase createInstance(Provider<PublicRepository> p) {
        return new SaveProductCategoriesUseCase(p.get());
    }

    @Override
    public SaveProductCategoriesUseCase get() {
        // Builds a new use case per call, taking the repository the provider returns right now.
        return createInstance(provider);
    }
}
