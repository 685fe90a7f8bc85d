/*
 * A Dagger Factory that builds a ProductsPresenter from nine Providers. Each get() creates a new
 * presenter, calls get() once on every provider, casts each result and stores it through
 * BasePresenterInjector or PresenterInjector. The providers are raw types, so a provider that
 * yields the wrong type is not caught when compiling and fails with a ClassCastException only when
 * get() runs. create and the constructor take the same nine providers in the same order.
 */
package app.presenter;

import javax.inject.Provider;

import app.data.UserRepository;
import app.manager.CameraHelper;
import app.manager.EventBus;
import app.manager.LocationProvider;
import app.map.RedownloadedMapsCountInteractor;
import app.network.ErrorHandler;
import app.usecase.CategoryUnlockedProductsUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import dagger.internal.Factory;
import app.base.BasePresenterInjector;

public final class PresenterFactory implements Factory<ProductsPresenter> {

    /**
     * The fields are declared alphabetically, but the constructor fills them in a different order,
     * so match them by name, not by position.
     */
    private final Provider cameraHelperProvider;
    private final Provider categoryUnlockedProductsUseCaseProvider;
    private final Provider eventBusProvider;
    private final Provider locationProviderProvider;
    private final Provider networkErrorHandlerProvider;
    private final Provider redownloadedMapsCountInteractorProvider;
    private final Provider saveUserMapUseCaseProvider;
    private final Provider sendProductMapUseCaseProvider;
    private final Provider userRepositoryProvider;

    /**
     * The parameters are positional: provider is the user repository, provider2 the camera helper,
     * provider3 the location provider, provider4 the event bus, provider5 the category unlocked
     * products use case, provider6 the error handler, provider7 the send product map use case,
     * provider8 the save user map use case and provider9 the redownloaded maps count interactor. A
     * swapped pair shows up only as a ClassCastException at the casts in newProductsPresenter.
     */
    public PresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.userRepositoryProvider = provider;
        this.cameraHelperProvider = provider2;
        this.locationProviderProvider = provider3;
        this.eventBusProvider = provider4;
        this.categoryUnlockedProductsUseCaseProvider = provider5;
        this.networkErrorHandlerProvider = provider6;
        this.sendProductMapUseCaseProvider = provider7;
        this.saveUserMapUseCaseProvider = provider8;
        this.redownloadedMapsCountInteractorProvider = provider9;
    }

    /**
     * Forwards the same arguments in the same order to the constructor.
     */
    public static PresenterFactory create(Provider userRepositoryProvider, Provider cameraHelperProvider, Provider locationProvider, Provider eventBusProvider, Provider categoryUnlockedProductsUseCaseProvider, Provider networkErrorHandlerProvider, Provider sendProductMapUseCaseProvider, Provider saveUserMapUseCaseProvider, Provider redownloadedMapsCountInteractorProvider) {
        return new PresenterFactory(userRepositoryProvider, cameraHelperProvider, locationProvider, eventBusProvider, categoryUnlockedProductsUseCaseProvider, networkErrorHandlerProvider, sendProductMapUseCaseProvider, saveUserMapUseCaseProvider, redownloadedMapsCountInteractorProvider);
    }

    public static ProductsPresenter newProductsPresenter(Provider userRepositoryProvider, Provider cameraHelperProvider, Provider locationProvider, Provider eventBusProvider, Provider categoryUnlockedProductsUseCaseProvider, Provider networkErrorHandlerProvider, Provider sendProductMapUseCaseProvider, Provider saveUserMapUseCaseProvider, Provider redownloadedMapsCountInteractorProvider) {
        // The presenter is built with no arguments, and every dependency is set afterwards through
        // static field setters.
        ProductsPresenter productsPresenter = new ProductsPresenter();
        // The user repository goes through BasePresenterInjector, and the other eight go through
        // PresenterInjector.
        BasePresenterInjector.setUserRepository(productsPresenter, (UserRepository)userRepositoryProvider.get());
        // By PresenterInjector's code, the camera helper lands in
        // fetchProductsByCategoryInteractor, the location provider in saveTrailsProductsInteractor
        // and the event bus in fetchUnlockedProductsByCategoryInteractor.
        PresenterInjector.setCameraHelper(productsPresenter, (CameraHelper)cameraHelperProvider.get());
        PresenterInjector.setLocationProvider(productsPresenter, (LocationProvider)locationProvider.get());
        PresenterInjector.setEventBus(productsPresenter, (EventBus)eventBusProvider.get());
        PresenterInjector.setRepository(productsPresenter, (CategoryUnlockedProductsUseCase)categoryUnlockedProductsUseCaseProvider.get());
        PresenterInjector.setSettings(productsPresenter, (ErrorHandler)networkErrorHandlerProvider.get());
        PresenterInjector.setResourceManager(productsPresenter, (SendProductMapUseCase)sendProductMapUseCaseProvider.get());
        PresenterInjector.setNetworkClient(productsPresenter, (SaveUserMapUseCase)saveUserMapUseCaseProvider.get());
        PresenterInjector.setAnalytics(productsPresenter, (RedownloadedMapsCountInteractor)redownloadedMapsCountInteractorProvider.get());
        return productsPresenter;
    }

    @Override
    public ProductsPresenter get() {
        // Each call builds a fresh presenter and asks every stored provider again.
        return newProductsPresenter(this.userRepositoryProvider, this.cameraHelperProvider, this.locationProviderProvider, this.eventBusProvider, this.categoryUnlockedProductsUseCaseProvider, this.networkErrorHandlerProvider, this.sendProductMapUseCaseProvider, this.saveUserMapUseCaseProvider, this.redownloadedMapsCountInteractorProvider);
    }
}
