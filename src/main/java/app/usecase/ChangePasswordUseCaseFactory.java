/*
 * Supplies ChangePasswordUseCase instances to Dagger. The factory holds one UserRepository
 * provider and passes it to createInstance, which reads it and calls the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class ChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
    private final Provider<UserRepository> provider;

    public ChangePasswordUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static ChangePasswordUseCaseFactory create(Provider<UserRepository> p) {
        return new ChangePasswordUseCaseFactory(p);
    }

    public static ChangePasswordUseCase createInstance(Provider<UserRepository> p) {
        // The repository is read from the provider at this moment, once for each new use case.
        return new ChangePasswordUseCase(p.get());
    }

    @Override
    public ChangePasswordUseCase get() {
        return createInstance(provider);
    }
}
