package app.usecase;

import javax.inject.Provider;

import q4.c_2;
import repository.UserRepository;

/**
 * Supplies LoadUserItemsUseCase through q4.c_2 from one UserRepository provider. get passes the
 * provider to createInstance, which resolves it and constructs the use case.
 */
public final class LoadUserItemsUseCaseFactory implements c_2<LoadUserItemsUseCase> {
    private final Provider<UserRepository> provider;

    public LoadUserItemsUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static LoadUserItemsUseCaseFactory create(Provider<UserRepository> p) {
        return new LoadUserItemsUseCaseFactory(p);
    }

    public static LoadUserItemsUseCase createInstance(Provider<UserRepository> p) {
        return new LoadUserItemsUseCase(p.get());
    }

    @Override
    public LoadUserItemsUseCase get() {
        // Each call returns a separate use case, with the repository read from the provider at
        // that time.
        return createInstance(provider);
    }
}
