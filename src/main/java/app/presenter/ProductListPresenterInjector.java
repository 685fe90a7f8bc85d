/*
 * Static setters that each assign one ProductListPresenter dependency field and do nothing more;
 * repeated calls overwrite, and null is stored unchanged. ProductListPresenterFactory.newInstance
 * calls all six of them after BasePresenterInjector has set the user repository.
 */
package app.presenter;

import app.map.RedownloadedMapsCountInteractor;
import app.network.ErrorHandler;
import app.usecase.DatabaseUnlockedProductsUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import app.usecase.UnlockedProductsUseCase;

public abstract class ProductListPresenterInjector {
    /**
     * The UnlockedProductsUseCase goes into fetchProductsByCategoryInteractor.
     */
    public static void injectFetchProductsByCategoryInteractor(ProductListPresenter productListPresenter, UnlockedProductsUseCase unlockedProductsUseCase) {
        productListPresenter.fetchProductsByCategoryInteractor = unlockedProductsUseCase;
    }

    /**
     * Holds the DatabaseUnlockedProductsUseCase in getDatabaseUnlockedProductsInteractor.
     */
    public static void injectGetDatabaseUnlockedProductsInteractor(ProductListPresenter productListPresenter, DatabaseUnlockedProductsUseCase databaseUnlockedProductsUseCase) {
        productListPresenter.getDatabaseUnlockedProductsInteractor = databaseUnlockedProductsUseCase;
    }

    /**
     * The RedownloadedMapsCountInteractor is stored in the field getRedownloadedMapsCount.
     */
    public static void injectGetRedownloadedMapsCount(ProductListPresenter productListPresenter, RedownloadedMapsCountInteractor redownloadedMapsCountInteractor) {
        productListPresenter.getRedownloadedMapsCount = redownloadedMapsCountInteractor;
    }

    public static void injectNetworkErrorHandler(ProductListPresenter productListPresenter, ErrorHandler errorHandler) {
        productListPresenter.networkErrorHandler = errorHandler;
    }

    /**
     * Sets saveUserMapInteractor from a SaveUserMapUseCase.
     */
    public static void injectSaveUserMapInteractor(ProductListPresenter productListPresenter, SaveUserMapUseCase saveUserMapUseCase) {
        productListPresenter.saveUserMapInteractor = saveUserMapUseCase;
    }

    /**
     * Sets sendProductsMapInteractor from a SendProductMapUseCase.
     */
    public static void injectSendProductsMapInteractor(ProductListPresenter productListPresenter, SendProductMapUseCase sendProductMapUseCase) {
        productListPresenter.sendProductsMapInteractor = sendProductMapUseCase;
    }
}
