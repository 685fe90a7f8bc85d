/*
 * Dagger factory that constructs a new RefreshUseCase on every get(), supplying the
 * PublicRepository the provider returns.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.PublicRepository;

public final class RefreshUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public RefreshUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static RefreshUseCaseFactory create(Provider provider) {
        return new RefreshUseCaseFactory(provider);
    }

    public static RefreshUseCase newInstance(Provider provider) {
        // If the provider yields something that is not a PublicRepository, this cast throws
        // ClassCastException.
        return new RefreshUseCase((PublicRepository) provider.get());
    }

    @Override
    public RefreshUseCase get() {
        return newInstance(provider);
    }
}
