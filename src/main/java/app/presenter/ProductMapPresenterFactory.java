/*
 * Dagger factory for ProductMapPresenter. The constructor and create only store the six providers;
 * nothing is resolved until get() calls newInstance. newInstance builds the presenter with its
 * no-argument constructor and then resolves each provider once, writing each value into the
 * presenter through a static setter. Every get() therefore returns a new presenter with fresh
 * provider lookups.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import app.usecase.OfflineProductUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import app.usecase.UnlockedProductUseCase;
import app.map.RedownloadedMapsCountInteractor;
import app.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductMapPresenterFactory implements Factory<ProductMapPresenter> {
  private final Provider<UserRepository> providerOne;

  private final Provider<UnlockedProductUseCase> providerTwo;

  private final Provider<SendProductMapUseCase> providerThree;

  private final Provider<SaveUserMapUseCase> providerFour;

  private final Provider<OfflineProductUseCase> providerFive;

  private final Provider<RedownloadedMapsCountInteractor> providerSix;

  public ProductMapPresenterFactory(Provider<UserRepository> providerOne,
      Provider<UnlockedProductUseCase> providerTwo, Provider<SendProductMapUseCase> providerThree,
      Provider<SaveUserMapUseCase> providerFour,
      Provider<OfflineProductUseCase> providerFive,
      Provider<RedownloadedMapsCountInteractor> providerSix) {
    this.providerOne = providerOne;
    this.providerTwo = providerTwo;
    this.providerThree = providerThree;
    this.providerFour = providerFour;
    this.providerFive = providerFive;
    this.providerSix = providerSix;
  }

  public static ProductMapPresenterFactory create(Provider<UserRepository> providerOne,
      Provider<UnlockedProductUseCase> providerTwo, Provider<SendProductMapUseCase> providerThree,
      Provider<SaveUserMapUseCase> providerFour,
      Provider<OfflineProductUseCase> providerFive,
      Provider<RedownloadedMapsCountInteractor> providerSix) {
    // Static entry point that only wraps the constructor; no provider is resolved here.
    return new ProductMapPresenterFactory(providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix);
  }

  public static ProductMapPresenter newInstance(
      Provider<UserRepository> providerOne, Provider<UnlockedProductUseCase> providerTwo,
      Provider<SendProductMapUseCase> providerThree,
      Provider<SaveUserMapUseCase> providerFour,
      Provider<OfflineProductUseCase> providerFive,
      Provider<RedownloadedMapsCountInteractor> providerSix) {
    // Dependencies are assigned after the constructor returns, so the ProductMapPresenter
    // constructor cannot use any of them.
    ProductMapPresenter instance = new ProductMapPresenter();
    // The user repository goes through BasePresenterInjector, the other five through
    // ProductMapPresenterInjector.
    BasePresenterInjector.injectUserRepository(instance, providerOne.get());
    // The injector's setter names do not name the field they fill. setContext writes the
    // UnlockedProductUseCase into getDatabaseUnlockedProductInteractor, setTracker writes
    // sendProductsMapInteractor, and setConfig writes saveUserMapInteractor.
    ProductMapPresenterInjector.setContext(instance, providerTwo.get());
    ProductMapPresenterInjector.setTracker(instance, providerThree.get());
    ProductMapPresenterInjector.setConfig(instance, providerFour.get());
    // setLoader writes the OfflineProductUseCase into deleteOfflineMapDbInteractor, and setClock
    // writes the RedownloadedMapsCountInteractor into getRedownloadedMapsCount.
    ProductMapPresenterInjector.setLoader(instance, providerFive.get());
    ProductMapPresenterInjector.setClock(instance, providerSix.get());
    return instance;
  }

  @Override
  public ProductMapPresenter get() {
    // Passes the same stored providers on each call. Whether the resolved values are shared
    // between presenters depends on how each provider is bound.
    return newInstance(providerOne, providerTwo, providerThree, providerFour, providerFive, providerSix);
  }
}
