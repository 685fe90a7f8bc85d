/*
 * Dagger factory that yields a new NearbyUseCase per get(), with the PublicRepository drawn from
 * the provider on each call.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.PublicRepository;

public final class NearbyUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public NearbyUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static NearbyUseCaseFactory create(Provider provider) {
        return new NearbyUseCaseFactory(provider);
    }

    public static NearbyUseCase newInstance(Provider provider) {
        // A provider of any type other than PublicRepository fails this cast with
        // ClassCastException.
        return new NearbyUseCase((PublicRepository) provider.get());
    }

    @Override
    public NearbyUseCase get() {
        return newInstance(provider);
    }
}
