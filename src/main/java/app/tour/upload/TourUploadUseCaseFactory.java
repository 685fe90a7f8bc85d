/*
 * Dagger factory producing a fresh TourUploadUseCase on each get(), with the UserRepository the
 * provider returns at that moment.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class TourUploadUseCaseFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public TourUploadUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static TourUploadUseCaseFactory create(Provider provider) {
        return new TourUploadUseCaseFactory(provider);
    }

    public static TourUploadUseCase newInstance(Provider provider) {
        // A provider that yields anything other than a UserRepository fails this cast with
        // ClassCastException.
        return new TourUploadUseCase((UserRepository) provider.get());
    }

    @Override
    public TourUploadUseCase get() {
        return newInstance(provider);
    }
}
