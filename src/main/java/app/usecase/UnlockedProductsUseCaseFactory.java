/*
 * Supplies UnlockedProductsUseCase to Dagger from a single UserRepository provider. get delegates
 * to createInstance, which resolves the provider and builds the use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class UnlockedProductsUseCaseFactory implements Factory<UnlockedProductsUseCase> {
    private final Provider<UserRepository> provider;

    public UnlockedProductsUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static UnlockedProductsUseCaseFactory create(Provider<UserRepository> p) {
        return new UnlockedProductsUseCaseFactory(p);
    }

    public static UnlockedProductsUseCase createInstance(Provider<UserRepository> p) {
        return new UnlockedProductsUseCase(p.get());
    }

    @Override
    public UnlockedProductsUseCase get() {
        // Returns a fresh use case on every call, with the repository re-read from the provider.
        return createInstance(provider);
    }
}
