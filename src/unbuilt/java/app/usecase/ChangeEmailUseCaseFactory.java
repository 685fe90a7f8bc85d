package app.usecase;

import javax.inject.Provider;

import q4.c_2;
import repository.UserRepository;

/**
 * Creates a fresh ChangeEmailUseCase per get(). The UserRepository comes from the provider at that
 * moment, not at construction.
 */
public final class ChangeEmailUseCaseFactory implements c_2<ChangeEmailUseCase> {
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
        return createInstance(provider);
    }
}
