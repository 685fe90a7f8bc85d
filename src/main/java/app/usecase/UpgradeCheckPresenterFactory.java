/*
 * Dagger factory for UpgradeCheckPresenter, which takes its repository through a field instead of
 * a constructor argument. newInstance creates the presenter and then has UpgradeCheckInjector set
 * the repository from the provider.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;
public final class UpgradeCheckPresenterFactory implements Factory<UpgradeCheckPresenter> {
    private final Provider<PublicRepository> provider;

    public UpgradeCheckPresenterFactory(Provider<PublicRepository> provider) {
        this.provider = provider;
    }

    public static UpgradeCheckPresenterFactory create(Provider<PublicRepository> provider) {
        return new UpgradeCheckPresenterFactory(provider);
    }

    public static UpgradeCheckPresenter newInstance(Provider<PublicRepository> provider) {
        final UpgradeCheckPresenter upgradeCheckPresenter = new UpgradeCheckPresenter();
        // Must happen before the presenter is returned, because checkForUpgrade reads repository
        // straight away.
        UpgradeCheckInjector.injectRepository(upgradeCheckPresenter, provider.get());
        return upgradeCheckPresenter;
    }

    @Override // javax.inject.Provider
    public UpgradeCheckPresenter get() {
        return newInstance(this.provider);
    }
}
