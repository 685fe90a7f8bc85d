/*
 * Dagger factory supplying UpdateTourUseCase instances, each wrapping a UserRepository taken from
 * the provider.
 */
package app.usecase;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class UpdateTourUseCaseFactory implements dagger.internal.Factory<UpdateTourUseCase> {
    private final Provider<UserRepository> publicRepositoryProvider;

    public UpdateTourUseCaseFactory(Provider<UserRepository> provider) {
        this.publicRepositoryProvider = provider;
    }

    public static UpdateTourUseCaseFactory create(Provider<UserRepository> provider) {
        return new UpdateTourUseCaseFactory(provider);
    }

    /**
     * No caching: every call, including each get, constructs a separate use case around the
     * repository the provider returns.
     */
    public static UpdateTourUseCase provideInstance(Provider<UserRepository> provider) {
        return new UpdateTourUseCase(provider.get());
    }

    @Override
    public UpdateTourUseCase get() {
        return provideInstance(this.publicRepositoryProvider);
    }
}
