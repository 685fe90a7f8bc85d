/*
 * Builds ChangeEmailUseCase objects for Dagger from one UserRepository provider. get hands that
 * provider to the static createInstance, which resolves it and calls the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class ChangeEmailUseCaseFactory implements Factory<ChangeEmailUseCase> {
    private final Provider<UserRepository> provider;

    public ChangeEmailUseCaseFactory(Provider<UserRepository> provider) {

        this.provider = provider;
    }

    public static ChangeEmailUseCaseFactory create(Provider<UserRepository> p) {
        return new ChangeEmailUseCaseFactory(p);
    }

    public static ChangeEmailUseCase createInstance(Provider<UserRepository> p) {
        return new ChangeEmailUseCase(p.get());
    }

    @Override
    public ChangeEmailUseCase get() {
        // Each call builds a new use case and asks the provider again, so nothing is cached here.
        return createInstance(provider);
    }
}
