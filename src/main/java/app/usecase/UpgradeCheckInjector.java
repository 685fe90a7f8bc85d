/*
 * Writes a PublicRepository into an existing UpgradeCheckPresenter's package-visible repository
 * field.
 */
package app.usecase;

import app.repository.PublicRepository;
public abstract class UpgradeCheckInjector {
    public static void injectRepository(UpgradeCheckPresenter upgradeCheckPresenter, PublicRepository publicRepository) {
        upgradeCheckPresenter.repository = publicRepository;
    }
}
