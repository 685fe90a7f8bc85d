package app.presenter;

import app.network.ErrorHandler;
import app.usecase.LogoutUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import app.usecase.UnlockProductUseCase;
import app.interactor.UserMapsInteractor;
import app.offline.OfflineMapsDbInteractor;
import app.map.RedownloadedMapsCountInteractor;

/**
 * One static setter per presenter field. Each writes the field directly, and calling a setter
 * again replaces the earlier value.
 */
public abstract class ProductScanPresenterInjector {
  /**
   * No null check: a null argument leaves offlineMapsDbInteractor null.
   */
  public static void setDispatcher(ProductScanPresenter instance,
      OfflineMapsDbInteractor offlineMapsDbInteractor) {
    instance.offlineMapsDbInteractor = offlineMapsDbInteractor;
  }

  public static void setJob(ProductScanPresenter instance,
      RedownloadedMapsCountInteractor offlineMapInteractor) {
    instance.redownloadedMapsCountInteractor = offlineMapInteractor;
  }

  public static void setCache(ProductScanPresenter instance,
      UserMapsInteractor userMapsInteractor) {
    instance.userMapsInteractor = userMapsInteractor;
  }

  public static void setEngine(ProductScanPresenter instance,
      ErrorHandler networkErrorHandler) {
    instance.errorHandler = networkErrorHandler;
  }

  /**
   * The value lands in logoutUseCase. Match setters to fields by parameter type.
   */
  public static void setStore(ProductScanPresenter instance,
      LogoutUseCase saveProductInteractor) {
    instance.logoutUseCase = saveProductInteractor;
  }

  public static void setIndex(ProductScanPresenter instance,
      SaveUserMapUseCase saveUserMapInteractor) {
    instance.saveUserMapUseCase = saveUserMapInteractor;
  }

  public static void setHandler(ProductScanPresenter instance,
      SendProductMapUseCase productInteractor) {
    instance.sendProductMapUseCase = productInteractor;
  }

  public static void setRouter(ProductScanPresenter instance,
      UnlockProductUseCase unlockUserProductInteractor) {
    instance.unlockProductUseCase = unlockUserProductInteractor;
  }
}
