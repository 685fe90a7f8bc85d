/*
 * Static setters that store eight dependencies into package-visible fields of a ProductsPresenter,
 * with no checks or conversion. The target field is fixed per setter and does not follow the
 * parameter's type name. For example, setCameraHelper writes fetchProductsByCategoryInteractor,
 * setEventBus writes fetchUnlockedProductsByCategoryInteractor and setLocationProvider writes
 * saveTrailsProductsInteractor. PresenterFactory.newProductsPresenter calls each setter once,
 * right after constructing the presenter.
 */
package app.presenter;

import app.manager.CameraHelper;
import app.manager.EventBus;
import app.manager.LocationProvider;
import app.map.RedownloadedMapsCountInteractor;
import app.network.ErrorHandler;
import app.usecase.CategoryUnlockedProductsUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;

public abstract class PresenterInjector {

    public static void setCameraHelper(ProductsPresenter presenter, CameraHelper helper) {
        presenter.fetchProductsByCategoryInteractor = helper;
    }

    public static void setEventBus(ProductsPresenter presenter, EventBus eventBus) {
        presenter.fetchUnlockedProductsByCategoryInteractor = eventBus;
    }

    public static void setRepository(ProductsPresenter presenter, CategoryUnlockedProductsUseCase repository) {
        presenter.getDatabaseUnlockedProductsByCategoryInteractor = repository;
    }

    public static void setAnalytics(ProductsPresenter presenter, RedownloadedMapsCountInteractor interactor) {
        presenter.getRedownloadedMapsCountInteractor = interactor;
    }

    public static void setSettings(ProductsPresenter presenter, ErrorHandler handler) {
        presenter.networkErrorHandler = handler;
    }

    public static void setLocationProvider(ProductsPresenter presenter, LocationProvider provider) {
        presenter.saveTrailsProductsInteractor = provider;
    }

    public static void setNetworkClient(ProductsPresenter presenter, SaveUserMapUseCase saveUserMapUseCase) {
        presenter.saveUserMapInteractor = saveUserMapUseCase;
    }

    public static void setResourceManager(ProductsPresenter presenter, SendProductMapUseCase sendProductMapUseCase) {
        presenter.sendProductsMapInteractor = sendProductMapUseCase;
    }
}
