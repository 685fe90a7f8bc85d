/*
 * Dagger factory that creates a new ListToursUseCase on every get(), handing it the UserRepository
 * taken from the provider.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class ListToursUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public ListToursUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static ListToursUseCaseFactory create(Provider provider) {
        return new ListToursUseCaseFactory(provider);
    }

    public static ListToursUseCase newInstance(Provider provider) {
        // The provider's result is cast to UserRepository; a provider of another type fails here
        // with ClassCastException.
        return new ListToursUseCase((UserRepository) provider.get());
    }

    @Override
    public ListToursUseCase get() {
        return newInstance(provider);
    }
}
