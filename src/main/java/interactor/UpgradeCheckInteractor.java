package interactor;

import app.usecase.UpgradeCheckPresenter;

/**
 * Startup's handle on the forced-upgrade check.
 */
public class UpgradeCheckInteractor {
    private final UpgradeCheckPresenter upgradeCheckPresenter;

    public UpgradeCheckInteractor(UpgradeCheckPresenter upgradeCheckPresenter) {
        this.upgradeCheckPresenter = upgradeCheckPresenter;
    }

    /**
     * With true, the check is due now: it runs unless one ran in the last 24 hours.
     */
    public void setUpgradeChecked(boolean due) {
        if (due) {
            upgradeCheckPresenter.checkForUpgrade(false);
        }
    }
}
