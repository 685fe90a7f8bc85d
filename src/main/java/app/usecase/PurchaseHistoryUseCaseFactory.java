/*
 * Provides PurchaseHistoryUseCase to Dagger from one UserRepository provider. get delegates to the
 * static createInstance, which resolves the provider and calls the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;
public final class PurchaseHistoryUseCaseFactory implements Factory<PurchaseHistoryUseCase> {
    private final Provider<UserRepository> provider;

    public PurchaseHistoryUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static PurchaseHistoryUseCaseFactory create(Provider<UserRepository> p) {
        return new PurchaseHistoryUseCaseFactory(p);
    }

    public static PurchaseHistoryUseCase createInstance(Provider<UserRepository> p) {
        return new PurchaseHistoryUseCase(p.get());
    }

    @Override
    public PurchaseHistoryUseCase get() {
        // Each call yields a new use case and reads the provider again.
        return createInstance(this.provider);
    }
}
