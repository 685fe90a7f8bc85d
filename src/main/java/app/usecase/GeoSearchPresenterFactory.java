/*
 * Dagger factory for GeoSearchPresenter over a PublicRepository provider. get calls newInstance,
 * which resolves the repository and wraps it in a new presenter; create is the static constructor
 * used to build the factory itself.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class GeoSearchPresenterFactory implements Factory<GeoSearchPresenter> {
    private final Provider<PublicRepository> provider;

    public GeoSearchPresenterFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static GeoSearchPresenterFactory create(Provider<PublicRepository> provider) {
        return new GeoSearchPresenterFactory(provider);
    }

    public static GeoSearchPresenter newInstance(Provider<PublicRepository> provider) {
        return new GeoSearchPresenter((PublicRepository) provider.get());
    }

    @Override // javax.inject.Provider
    public GeoSearchPresenter get() {
        return newInstance(this.provider);
    }
}
