/*
 * Dagger factory for SettingsPresenter over a UserRepository provider. get routes through the
 * static newInstance, which resolves the repository each time and passes it to a new presenter;
 * create wraps the provider.
 */
package app.usecase;

import javax.inject.Provider;

import q4.Factory;
import repository.UserRepository;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    private final Provider<UserRepository> provider;

    public SettingsPresenterFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static SettingsPresenterFactory create(Provider<UserRepository> provider) {
        return new SettingsPresenterFactory(provider);
    }

    public static SettingsPresenter newInstance(Provider<UserRepository> provider) {
        return new SettingsPresenter((UserRepository) provider.get());
    }

    @Override // javax.inject.Provider
    public SettingsPresenter get() {
        return newInstance(this.provider);
    }
}
