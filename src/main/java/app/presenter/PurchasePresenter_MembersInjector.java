/*
 * Assigns PurchasePresenter's package-private dependency fields one at a time, as
 * PurchasePresenter_Factory.provideInstance does after construction; each method overwrites its
 * field without checks.
 */
package app.presenter;

import app.interactor.LoginStateUseCase;
import app.usecase.SavePurchaseUseCase;
import app.usecase.UnsentPurchaseSender;
import app.repository.PublicRepository;

public abstract class PurchasePresenter_MembersInjector {

    /**
     * Sets purchaseFlag, which handlePurchase asks to retry after a save.
     */
    public static void injectFlag(final PurchasePresenter purchasePresenter, final UnsentPurchaseSender purchaseFlag) {
        purchasePresenter.purchaseFlag = purchaseFlag;
    }

    public static void injectCatalog(final PurchasePresenter purchasePresenter, final LoginStateUseCase catalog) {
        purchasePresenter.catalog = catalog;
    }

    public static void injectRepository(final PurchasePresenter purchasePresenter, final SavePurchaseUseCase purchaseRepository) {
        purchasePresenter.purchaseRepository = purchaseRepository;
    }

    public static void injectPreferences(final PurchasePresenter purchasePresenter, final PublicRepository preferences) {
        purchasePresenter.preferences = preferences;
    }
}
