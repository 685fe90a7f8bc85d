/*
 * Static setters that store three use cases into package-visible fields of a TourListPresenter.
 * Each setter assigns its argument directly, with no checks.
 */
package app.presenter;

import app.usecase.FetchProductDetailsUseCase;
import app.usecase.TourOrderUseCase;
import app.usecase.UnlockedProductUseCase;

public abstract class AuthInjector {
    /**
     * The TourOrderUseCase lands in databaseProductToursInteractor, and a later call replaces it.
     */
    public static void setNavigator(TourListPresenter presenter, TourOrderUseCase navigatorProvider) {
        presenter.databaseProductToursInteractor = navigatorProvider;
    }

    public static void setSessionStore(TourListPresenter presenter, UnlockedProductUseCase sessionStore) {
        presenter.getDatabaseUnlockedProductInteractor = sessionStore;
    }

    public static void setAccountHelper(TourListPresenter presenter, FetchProductDetailsUseCase accountHelper) {
        presenter.productToursInteractor = accountHelper;
    }
}
