/*
 * Dagger factory producing a fresh FetchByIdUseCase per get(), with the PublicRepository pulled
 * from the provider at that moment.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.PublicRepository;

public final class FetchByIdUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public FetchByIdUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static FetchByIdUseCaseFactory create(Provider provider) {
        return new FetchByIdUseCaseFactory(provider);
    }

    public static FetchByIdUseCase newInstance(Provider provider) {
        // A provider that yields anything other than a PublicRepository fails on this cast with
        // ClassCastException.
        return new FetchByIdUseCase((PublicRepository) provider.get());
    }

    @Override
    public FetchByIdUseCase get() {
        return newInstance(provider);
    }
}
