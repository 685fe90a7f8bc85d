/*
 * Dagger factory that builds a new DeleteByIdUseCase on every get(), taking the UserRepository
 * from the held Provider each time.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class DeleteByIdUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public DeleteByIdUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static DeleteByIdUseCaseFactory create(Provider provider) {
        return new DeleteByIdUseCaseFactory(provider);
    }

    public static DeleteByIdUseCase newInstance(Provider provider) {
        // The provider's value is cast to UserRepository, so a provider of another type fails here
        // with ClassCastException.
        return new DeleteByIdUseCase((UserRepository) provider.get());
    }

    @Override
    public DeleteByIdUseCase get() {
        return newInstance(provider);
    }
}
