/*
 * Static setters that write each use case into a ProductMapPresenter field after construction;
 * ProductMapPresenterFactory.newInstance calls them. Each setter only assigns a distinct field, so
 * one call replaces any earlier value. Setter names differ from their fields, so match them by
 * parameter type; for example, setLoader fills deleteOfflineMapDbInteractor.
 */
package app.presenter;

import app.usecase.OfflineProductUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import app.usecase.UnlockedProductUseCase;
import app.map.RedownloadedMapsCountInteractor;

/**
 * Declared abstract and holds only static methods, so it is never instantiated for use.
 */
public abstract class ProductMapPresenterInjector {
  public static void setLoader(ProductMapPresenter instance,
      OfflineProductUseCase offlineProductUseCase) {
    instance.deleteOfflineMapDbInteractor = offlineProductUseCase;
  }

  public static void setContext(ProductMapPresenter instance,
      UnlockedProductUseCase unlockedProductUseCase) {
    instance.getDatabaseUnlockedProductInteractor = unlockedProductUseCase;
  }

  public static void setClock(ProductMapPresenter instance,
      RedownloadedMapsCountInteractor redownloadedMapsCountInteractor) {
    instance.getRedownloadedMapsCount = redownloadedMapsCountInteractor;
  }

  public static void setConfig(ProductMapPresenter instance,
      SaveUserMapUseCase saveUserMapUseCase) {
    instance.saveUserMapInteractor = saveUserMapUseCase;
  }

  public static void setTracker(ProductMapPresenter instance,
      SendProductMapUseCase sendProductMapUseCase) {
    instance.sendProductsMapInteractor = sendProductMapUseCase;
  }
}
