package app.usecase;

import javax.inject.Provider;

import q4.c_2;
import repository.UserRepository;

/**
 * Supplies SaveLiveServiceUseCase through q4.c_2. get passes the stored UserRepository provider to
 * createInstance, which resolves it and calls the package-private constructor.
 */
public final class SaveLiveServiceUseCaseFactory implements c_2<SaveLiveServiceUseCase> {
    private final Provider<UserRepository> provider;

    public SaveLiveServiceUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static SaveLiveServiceUseCaseFactory create(Provider<UserRepository> p) {
        return new SaveLiveServiceUseCaseFactory(p);
    }

    public static SaveLiveServiceUseCase createInstance(Provider<UserRepository> p) {
        return new SaveLiveServiceUseCase(p.get());
    }

    @Override
    public SaveLiveServiceUseCase get() {
        // Each call builds a new use case and fetches the repository again.
        return createInstance(provider);
    }
}
