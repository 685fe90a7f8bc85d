/*
 * Dagger factory for DetailsPresenter. create stores a PublicRepository provider, and get
 * delegates to newInstance.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class DetailsPresenterFactory implements Factory<DetailsPresenter> {
    private final Provider<PublicRepository> provider;

    public DetailsPresenterFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static DetailsPresenterFactory create(Provider<PublicRepository> provider) {
        return new DetailsPresenterFactory(provider);
    }

    /**
     * Resolves the provider on each call and builds a new presenter around the repository it
     * returns, so presenters are not shared between get calls.
     */
    public static DetailsPresenter newInstance(Provider<PublicRepository> provider) {
        return new DetailsPresenter((PublicRepository) provider.get());
    }

    @Override // javax.inject.Provider
    public DetailsPresenter get() {
        return newInstance(this.provider);
    }
}
