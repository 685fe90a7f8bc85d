/*
 * Creates a new ProductCategoriesPresenter on every get and fills it from four providers: the user
 * repository through BasePresenterInjector and the other three through MapStateSetters. It
 * implements Dagger's Factory, so the framework calls get whenever it needs an instance.
 */
package app.presenter;

import javax.inject.Provider;

import app.base.BasePresenterInjector;
import app.repository.UserRepository;
import dagger.internal.Factory;
import app.usecase.ProductCategoriesUseCase;
import app.usecase.SaveProductCategoriesUseCase;
import app.usecase.ConfigPresenter;

public final class SettingsPresenter_Factory implements Factory<ProductCategoriesPresenter> {

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ProductCategoriesUseCase> productCategoriesProvider;

    private final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider;

    private final Provider<ConfigPresenter> configProvider;

    /**
     * Callers pass providers in the order user repository, product categories, save categories,
     * config; create and provideInstance take the same order.
     */
    public SettingsPresenter_Factory(
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<ProductCategoriesUseCase> productCategoriesProvider,
            final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider,
            final Provider<ConfigPresenter> configProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.productCategoriesProvider = productCategoriesProvider;
        this.saveCategoriesProvider = saveCategoriesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ProductCategoriesPresenter get() {
        // Nothing is cached, so each get returns a separate presenter built by provideInstance.
        return provideInstance(userRepositoryProvider, productCategoriesProvider, saveCategoriesProvider,
                configProvider);
    }

    public static SettingsPresenter_Factory create(
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<ProductCategoriesUseCase> productCategoriesProvider,
            final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider,
            final Provider<ConfigPresenter> configProvider) {

        return new SettingsPresenter_Factory(userRepositoryProvider, productCategoriesProvider, saveCategoriesProvider,
                configProvider);
    }

    public static ProductCategoriesPresenter provideInstance(
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<ProductCategoriesUseCase> productCategoriesProvider,
            final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider,
            final Provider<ConfigPresenter> configProvider) {

        // The presenter starts empty and is only usable after the four injections below.
        final ProductCategoriesPresenter instance = new ProductCategoriesPresenter();

        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider.get());

        // The setter names do not match their values: setTourDetails receives the product
        // categories use case, setMapState the save use case, and setSearchResult the
        // ConfigPresenter.
        MapStateSetters.setTourDetails(instance, productCategoriesProvider.get());
        MapStateSetters.setMapState(instance, saveCategoriesProvider.get());
        MapStateSetters.setSearchResult(instance, configProvider.get());

        return instance;
    }
}
