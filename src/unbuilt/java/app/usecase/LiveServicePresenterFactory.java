/*
 * Dagger factory for LiveServicePresenter. create wraps a UserRepository provider, and get
 * delegates to newInstance. Being in the same package, newInstance can reach the package-private
 * constructor and builds a new presenter on each call.
 */
package app.usecase;

import javax.inject.Provider;

import q4.Factory;
import repository.UserRepository;

public final class LiveServicePresenterFactory implements Factory<LiveServicePresenter> {
    private final Provider<UserRepository> provider;

    public LiveServicePresenterFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static LiveServicePresenterFactory create(Provider<UserRepository> provider) {
        return new LiveServicePresenterFactory(provider);
    }

    public static LiveServicePresenter newInstance(Provider<UserRepository> provider) {
        return new LiveServicePresenter((UserRepository) provider.get());
    }

    @Override // javax.inject.Provider
    public LiveServicePresenter get() {
        return newInstance(this.provider);
    }
}
