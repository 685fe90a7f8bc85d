/*
 * Builds a new DelayedFocusTask on every get(), constructed with the UserRepository drawn from the
 * provider on each call.
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class TourCleanupUseCaseFactory
        implements q4.c_2 {
    private final Provider provider;

    public TourCleanupUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static TourCleanupUseCaseFactory create(Provider provider) {
        return new TourCleanupUseCaseFactory(provider);
    }

    public static DelayedFocusTask newInstance(Provider provider) {
        // The provider's value is cast to UserRepository; a provider of any other type throws
        // ClassCastException here.
        return new DelayedFocusTask((UserRepository) provider.get());
    }

    @Override
    public DelayedFocusTask get() {
        return newInstance(provider);
    }
}
