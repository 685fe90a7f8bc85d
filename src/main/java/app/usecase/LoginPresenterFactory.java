/*
 * Dagger factory for LoginPresenter. create wraps a UserRepository provider, and get delegates to
 * newInstance, which resolves the repository and builds a new presenter with it on every call.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<UserRepository> provider;

    public LoginPresenterFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static LoginPresenterFactory create(Provider<UserRepository> provider) {
        return new LoginPresenterFactory(provider);
    }

    public static LoginPresenter newInstance(Provider<UserRepository> provider) {
        return new LoginPresenter((UserRepository) provider.get());
    }

    @Override // javax.inject.Provider
    public LoginPresenter get() {
        return newInstance(this.provider);
    }
}
