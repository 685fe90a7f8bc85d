/*
 * Dagger factory for StartScreenProductsUseCase, which needs only a PublicRepository. get passes
 * the stored provider to createInstance, which reads it and calls the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class StartScreenProductsUseCaseFactory implements Factory<StartScreenProductsUseCase> {
    private final Provider<PublicRepository> provider;

    public StartScreenProductsUseCaseFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static StartScreenProductsUseCaseFactory create(Provider<PublicRepository> p) {
        return new StartScreenProductsUseCaseFactory(p);
    }

    public static StartScreenProductsUseCase createInstance(Provider<PublicRepository> p) {
        return new StartScreenProductsUseCase(p.get());
    }

    @Override
    public StartScreenProductsUseCase get() {
        // A fresh use case per call, with the repository fetched from the provider each time.
        return createInstance(provider);
    }
}
