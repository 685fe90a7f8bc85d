/*
 * Builds ProductListPresenter instances from seven raw Providers as a dagger Factory. The
 * constructor and create keep the providers; get passes them to newInstance, which creates a
 * presenter with its no-argument constructor and fills each dependency through
 * BasePresenterInjector and ProductListPresenterInjector. Every get call yields a new presenter
 * object and calls get once on each of the seven providers.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import dagger.internal.Factory;
import app.map.RedownloadedMapsCountInteractor;
import app.network.ErrorHandler;
import app.repository.UserRepository;
import app.usecase.DatabaseUnlockedProductsUseCase;
import app.usecase.SaveUserMapUseCase;
import app.usecase.SendProductMapUseCase;
import app.usecase.UnlockedProductsUseCase;
import javax.inject.Provider;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
    /**
     * Held as raw Provider types; the casts in newInstance decide what each one must supply.
     */
    private final Provider errorHandlerProvider;
    private final Provider redownloadedMapsCountInteractorProvider;
    private final Provider saveUserMapUseCaseProvider;
    private final Provider sendProductMapUseCaseProvider;
    private final Provider databaseUnlockedProductsUseCaseProvider;
    private final Provider unlockedProductsUseCaseProvider;
    private final Provider userRepositoryProvider;

    /**
     * Positional order matters: user repository, unlocked products, database unlocked products,
     * error handler, send product map, save user map, redownloaded maps count. Swapping two
     * arguments still compiles but fails with ClassCastException in newInstance.
     */
    public ProductListPresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.userRepositoryProvider = provider;
        this.unlockedProductsUseCaseProvider = provider2;
        this.databaseUnlockedProductsUseCaseProvider = provider3;
        this.errorHandlerProvider = provider4;
        this.sendProductMapUseCaseProvider = provider5;
        this.saveUserMapUseCaseProvider = provider6;
        this.redownloadedMapsCountInteractorProvider = provider7;
    }

    /**
     * Static entry that forwards the seven providers, in the same order, to the constructor.
     */
    public static ProductListPresenterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new ProductListPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Same seven-provider order as the constructor. The first provider's value is cast to
     * UserRepository and set through BasePresenterInjector; the other six go through
     * ProductListPresenterInjector setters, called in argument order.
     */
    public static ProductListPresenter newInstance(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        ProductListPresenter productListPresenter = new ProductListPresenter();
        BasePresenterInjector.injectUserRepository(productListPresenter, (UserRepository) provider.get());
        ProductListPresenterInjector.injectFetchProductsByCategoryInteractor(productListPresenter, (UnlockedProductsUseCase) provider2.get());
        ProductListPresenterInjector.injectGetDatabaseUnlockedProductsInteractor(productListPresenter, (DatabaseUnlockedProductsUseCase) provider3.get());
        ProductListPresenterInjector.injectNetworkErrorHandler(productListPresenter, (ErrorHandler) provider4.get());
        ProductListPresenterInjector.injectSendProductsMapInteractor(productListPresenter, (SendProductMapUseCase) provider5.get());
        ProductListPresenterInjector.injectSaveUserMapInteractor(productListPresenter, (SaveUserMapUseCase) provider6.get());
        ProductListPresenterInjector.injectGetRedownloadedMapsCount(productListPresenter, (RedownloadedMapsCountInteractor) provider7.get());
        return productListPresenter;
    }

    @Override
    public ProductListPresenter get() {
        // Passes the fields in constructor order, so get and newInstance agree on which provider
        // feeds which field.
        return newInstance(this.userRepositoryProvider, this.unlockedProductsUseCaseProvider, this.databaseUnlockedProductsUseCaseProvider, this.errorHandlerProvider, this.sendProductMapUseCaseProvider, this.saveUserMapUseCaseProvider, this.redownloadedMapsCountInteractorProvider);
    }
}
