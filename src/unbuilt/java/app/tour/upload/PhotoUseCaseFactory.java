/*
 * Builds a new PhotoUseCase on each get(), handing it the UserRepository taken from the held
 * provider at that moment.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class PhotoUseCaseFactory
        implements q4.c_2 {
    private final Provider provider;

    public PhotoUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static PhotoUseCaseFactory create(Provider provider) {
        return new PhotoUseCaseFactory(provider);
    }

    public static PhotoUseCase newInstance(Provider provider) {
        // A provider that yields another type fails this cast with ClassCastException.
        return new PhotoUseCase((UserRepository) provider.get());
    }

    @Override
    public PhotoUseCase get() {
        return newInstance(provider);
    }
}
