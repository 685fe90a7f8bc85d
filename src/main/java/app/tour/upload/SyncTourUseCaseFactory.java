/*
 * Dagger factory that returns a new SyncTourUseCase per get(), handing it the PublicRepository
 * drawn from the provider.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.PublicRepository;

public final class SyncTourUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public SyncTourUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static SyncTourUseCaseFactory create(Provider provider) {
        return new SyncTourUseCaseFactory(provider);
    }

    public static SyncTourUseCase newInstance(Provider provider) {
        // A provider of any other type makes this cast throw ClassCastException.
        return new SyncTourUseCase((PublicRepository) provider.get());
    }

    @Override
    public SyncTourUseCase get() {
        return newInstance(provider);
    }
}
