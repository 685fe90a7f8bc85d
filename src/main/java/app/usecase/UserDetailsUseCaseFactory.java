/*
 * Creates UserDetailsUseCase for Dagger from one UserRepository provider. get passes it to
 * createInstance, which resolves it and calls the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;
public final class UserDetailsUseCaseFactory implements Factory<UserDetailsUseCase> {
    private final Provider<UserRepository> provider;

    public UserDetailsUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static UserDetailsUseCaseFactory create(Provider<UserRepository> p) {
        return new UserDetailsUseCaseFactory(p);
    }

    public static UserDetailsUseCase createInstance(Provider<UserRepository> p) {
        return new UserDetailsUseCase(p.get());
    }

    @Override
    public UserDetailsUseCase get() {
        // Every call builds a separate use case and asks the provider again.
        return createInstance(this.provider);
    }
}
