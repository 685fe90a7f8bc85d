/*
 * Dagger factory that creates a TourDbSourceImpl with its no-arg constructor and then sets its
 * repository through TourDbSourceInjector. It produces a new source on every get().
 */
package app.tour.upload;

import javax.inject.Provider;

import app.repository.UserRepository;

public final class TourDbSourceFactory
        implements dagger.internal.Factory {
    private final Provider provider;

    public TourDbSourceFactory(Provider provider) {
        this.provider = provider;
    }

    public static TourDbSourceFactory create(Provider provider) {
        return new TourDbSourceFactory(provider);
    }

    public static TourDbSourceImpl newInstance(Provider provider) {
        TourDbSourceImpl tourDbSourceImpl = new TourDbSourceImpl();
        // Without this step repository stays null, and getTourDb would throw NullPointerException.
        TourDbSourceInjector.injectRepository(tourDbSourceImpl, (UserRepository) provider.get());
        return tourDbSourceImpl;
    }

    @Override
    public TourDbSourceImpl get() {
        return newInstance(provider);
    }
}
