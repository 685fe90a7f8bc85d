/*
 * Static setters that write each dependency into a ProductScanPresenter field after construction;
 * NineProviderFactory.newInstance calls all eight, after the user repository is set. Each setter
 * writes a different field and only assigns it. Calling one twice replaces the earlier value, and
 * the order of the eight calls does not change the result.
 */
package app.presenter;

import app.network.ErrorHandler;
import app.usecase.LogoutUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import app.usecase.UnlockProductUseCase;
import app.usecase.GetUserMapsUseCase;
import app.map.OfflineMapsDbInteractor;
import app.map.RedownloadedMapsCountInteractor;

/**
 * Abstract and made only of static methods, so it is not instantiated.
 */
public abstract class ProductScanPresenterInjector {
  /**
   * No null check: a null argument leaves getOfflineMapsDbInteractor null.
   */
  public static void setDispatcher(ProductScanPresenter instance,
      OfflineMapsDbInteractor offlineMapsDbInteractor) {
    instance.getOfflineMapsDbInteractor = offlineMapsDbInteractor;
  }

  /**
   * setJob stores the RedownloadedMapsCountInteractor in offlineMapInteractor.
   */
  public static void setJob(ProductScanPresenter instance,
      RedownloadedMapsCountInteractor offlineMapInteractor) {
    instance.offlineMapInteractor = offlineMapInteractor;
  }

  public static void setCache(ProductScanPresenter instance,
      GetUserMapsUseCase userMapsInteractor) {
    instance.getUserMapsInteractor = userMapsInteractor;
  }

  /**
   * setEngine writes the ErrorHandler into networkErrorHandler.
   */
  public static void setEngine(ProductScanPresenter instance,
      ErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }

  /**
   * The value lands in saveProductInteractor. Match setters to fields by parameter type.
   */
  public static void setStore(ProductScanPresenter instance,
      LogoutUseCase saveProductInteractor) {
    instance.saveProductInteractor = saveProductInteractor;
  }

  public static void setIndex(ProductScanPresenter instance,
      SaveUserMapUseCase saveUserMapInteractor) {
    instance.saveUserMapInteractor = saveUserMapInteractor;
  }

  /**
   * setHandler takes the SendProductMapUseCase and writes it into productInteractor.
   */
  public static void setHandler(ProductScanPresenter instance,
      SendProductMapUseCase productInteractor) {
    instance.productInteractor = productInteractor;
  }

  /**
   * setRouter writes the UnlockProductUseCase into unlockUserProductInteractor.
   */
  public static void setRouter(ProductScanPresenter instance,
      UnlockProductUseCase unlockUserProductInteractor) {
    instance.unlockUserProductInteractor = unlockUserProductInteractor;
  }
}
