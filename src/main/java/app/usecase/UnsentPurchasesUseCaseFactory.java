/*
 * Dagger factory for UnsentPurchasesUseCase, backed by one UserRepository provider. createInstance
 * unwraps the provider and calls the constructor, and get simply forwards to it.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;
public final class UnsentPurchasesUseCaseFactory implements Factory<UnsentPurchasesUseCase> {
    private final Provider<UserRepository> provider;

    public UnsentPurchasesUseCaseFactory(Provider<UserRepository> provider) {

        this.provider = provider;
    }

    public static UnsentPurchasesUseCaseFactory create(Provider<UserRepository> p) {
        return new UnsentPurchasesUseCaseFactory(p);
    }

    public static UnsentPurchasesUseCase createInstance(Provider<UserRepository> p) {
        return new UnsentPurchasesUseCase(p.get());
    }

    @Override
    public UnsentPurchasesUseCase get() {
        // Each call creates a new use case; no instance is kept.
        return createInstance(provider);
    }
}
