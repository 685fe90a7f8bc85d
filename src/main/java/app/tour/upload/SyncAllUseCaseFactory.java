/*
 * Dagger factory that yields a fresh SyncAllUseCase for each get(), using the PublicRepository the
 * provider returns on that call.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.PublicRepository;

public final class SyncAllUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public SyncAllUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static SyncAllUseCaseFactory create(Provider provider) {
        return new SyncAllUseCaseFactory(provider);
    }

    public static SyncAllUseCase newInstance(Provider provider) {
        // The provider's result must be a PublicRepository; any other type fails this cast with
        // ClassCastException.
        return new SyncAllUseCase((PublicRepository) provider.get());
    }

    @Override
    public SyncAllUseCase get() {
        return newInstance(provider);
    }
}
