package app.usecase;

import javax.inject.Provider;

import q4.c_2;
import repository.UserRepository;

/**
 * Each get() calls the provider afresh and returns a new PurchaseHistoryUseCase. Whether the
 * repository is shared depends on the provider's binding.
 */
public final class PurchaseHistoryUseCaseFactory implements c_2<PurchaseHistoryUseCase> {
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
        return createInstance(this.provider);
    }
}
