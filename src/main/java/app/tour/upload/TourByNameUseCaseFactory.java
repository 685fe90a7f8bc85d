/*
 * Dagger factory creating a new TourByNameUseCase on every get(), with the UserRepository taken
 * from the provider each time.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class TourByNameUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public TourByNameUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static TourByNameUseCaseFactory create(Provider provider) {
        return new TourByNameUseCaseFactory(provider);
    }

    public static TourByNameUseCase newInstance(Provider provider) {
        // The provider's value is cast to UserRepository; a provider of another type fails here.
        return new TourByNameUseCase((UserRepository) provider.get());
    }

    @Override
    public TourByNameUseCase get() {
        return newInstance(provider);
    }
}
