/*
 * Dagger factory that builds ProductScanPresenter instances. The constructor and create only store
 * nine providers. get() hands them to newInstance, which creates the presenter with its
 * no-argument constructor and then resolves each provider once, writing each value through a
 * static setter. The user repository goes through BaseInjector and the other eight through
 * ProductScanPresenterInjector, so each get() returns a new presenter.
 */
package app.presenter;

import app.base.BaseInjector;
import app.network.ErrorHandler;
import app.usecase.LogoutUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import app.usecase.UnlockProductUseCase;
import app.interactor.UserMapsInteractor;
import app.offline.OfflineMapsDbInteractor;
import app.map.RedownloadedMapsCountInteractor;
import app.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NineProviderFactory implements Factory<ProductScanPresenter> {
  private final Provider<UserRepository> providerOne;

  private final Provider<UserMapsInteractor> providerTwo;

  private final Provider<OfflineMapsDbInteractor> providerThree;

  private final Provider<ErrorHandler> providerFour;

  private final Provider<LogoutUseCase> providerFive;

  private final Provider<UnlockProductUseCase> providerSix;

  private final Provider<SendProductMapUseCase> providerSeven;

  private final Provider<SaveUserMapUseCase> providerEight;

  private final Provider<RedownloadedMapsCountInteractor> providerNine;

  public NineProviderFactory(Provider<UserRepository> providerOne,
      Provider<UserMapsInteractor> providerTwo,
      Provider<OfflineMapsDbInteractor> providerThree, Provider<ErrorHandler> providerFour,
      Provider<LogoutUseCase> providerFive, Provider<UnlockProductUseCase> providerSix,
      Provider<SendProductMapUseCase> providerSeven,
      Provider<SaveUserMapUseCase> providerEight,
      Provider<RedownloadedMapsCountInteractor> providerNine) {
    this.providerOne = providerOne;
    this.providerTwo = providerTwo;
    this.providerThree = providerThree;
    this.providerFour = providerFour;
    this.providerFive = providerFive;
    this.providerSix = providerSix;
    this.providerSeven = providerSeven;
    this.providerEight = providerEight;
    this.providerNine = providerNine;
  }

  public static NineProviderFactory create(Provider<UserRepository> providerOne,
      Provider<UserMapsInteractor> providerTwo,
      Provider<OfflineMapsDbInteractor> providerThree, Provider<ErrorHandler> providerFour,
      Provider<LogoutUseCase> providerFive, Provider<UnlockProductUseCase> providerSix,
      Provider<SendProductMapUseCase> providerSeven,
      Provider<SaveUserMapUseCase> providerEight,
      Provider<RedownloadedMapsCountInteractor> providerNine) {
    // Only stores the providers; no dependency is resolved before get().
    return new NineProviderFactory(providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix, providerSeven, providerEight, providerNine);
  }

  public static ProductScanPresenter newInstance(
      Provider<UserRepository> providerOne, Provider<UserMapsInteractor> providerTwo,
      Provider<OfflineMapsDbInteractor> providerThree, Provider<ErrorHandler> providerFour,
      Provider<LogoutUseCase> providerFive, Provider<UnlockProductUseCase> providerSix,
      Provider<SendProductMapUseCase> providerSeven,
      Provider<SaveUserMapUseCase> providerEight,
      Provider<RedownloadedMapsCountInteractor> providerNine) {
    // Dependencies are assigned after construction, so the ProductScanPresenter constructor runs
    // without them.
    ProductScanPresenter instance = new ProductScanPresenter();
    BaseInjector.setUserRepository(instance, providerOne.get());
    // Setter names do not name the field. setCache fills getUserMapsInteractor, setDispatcher
    // fills getOfflineMapsDbInteractor, setEngine fills networkErrorHandler, and setStore fills
    // saveProductInteractor from the LogoutUseCase provider.
    ProductScanPresenterInjector.setCache(instance, providerTwo.get());
    ProductScanPresenterInjector.setDispatcher(instance, providerThree.get());
    ProductScanPresenterInjector.setEngine(instance, providerFour.get());
    ProductScanPresenterInjector.setStore(instance, providerFive.get());
    // setRouter fills unlockUserProductInteractor, setHandler fills productInteractor, setIndex
    // fills saveUserMapInteractor, and setJob fills offlineMapInteractor from the
    // RedownloadedMapsCountInteractor provider.
    ProductScanPresenterInjector.setRouter(instance, providerSix.get());
    ProductScanPresenterInjector.setHandler(instance, providerSeven.get());
    ProductScanPresenterInjector.setIndex(instance, providerEight.get());
    ProductScanPresenterInjector.setJob(instance, providerNine.get());
    return instance;
  }

  @Override
  public ProductScanPresenter get() {
    // Each call resolves all nine providers again. Whether the values are shared between
    // presenters depends on how each provider is bound.
    return newInstance(providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix, providerSeven, providerEight, providerNine);
  }
}
