/*
 * Factory that builds a new LoginModule on each get(). After construction, it injects a user
 * repository taken from the provider through BasePresenterInjector. The static create and
 * injectPresenter methods let callers build one without keeping a factory instance.
 */
package app.presenter;

import javax.inject.Provider;

import app.repository.UserRepository;
import app.base.BasePresenterInjector;

public final class LoginModule_Factory implements q4.c_2 {
    private final Provider<UserRepository> provider;

    public LoginModule_Factory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static LoginModule_Factory create(Provider<UserRepository> provider) {
        return new LoginModule_Factory(provider);
    }

    public static LoginModule injectPresenter(Provider<UserRepository> repositoryProvider) {
        LoginModule presenter = new LoginModule();
        BasePresenterInjector.injectUserRepository(presenter, repositoryProvider.get());
        return presenter;
    }

    @Override
    public LoginModule get() {
        return injectPresenter(provider);
    }
}
