/*
 * Dagger factory supplying TourOrderUseCase instances built from a UserRepository provider.
 */
package app.usecase;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class TourOrderUseCaseFactory implements dagger.internal.Factory<TourOrderUseCase> {
    private final Provider<UserRepository> publicRepositoryProvider;

    public TourOrderUseCaseFactory(Provider<UserRepository> provider) {
        this.publicRepositoryProvider = provider;
    }

    public static TourOrderUseCaseFactory create(Provider<UserRepository> provider) {
        return new TourOrderUseCaseFactory(provider);
    }

    /**
     * Each call takes the repository from the provider and returns a new use case; the factory
     * keeps no instance between calls.
     */
    public static TourOrderUseCase provideInstance(Provider<UserRepository> provider) {
        return new TourOrderUseCase(provider.get());
    }

    @Override
    public TourOrderUseCase get() {
        return provideInstance(this.publicRepositoryProvider);
    }
}
