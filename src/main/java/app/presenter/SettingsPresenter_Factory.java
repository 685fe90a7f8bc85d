package app.presenter;

import javax.inject.Provider;

import app.base.BasePresenter_MembersInjector;
import app.di.Factory;
import app.usecase.ProductCategoriesUseCase;
import app.interactor.ProductCategoryBoundsUseCase;
import app.usecase.SaveProductCategoriesUseCase;
import app.usecase.ConfigPresenter;

public final class SettingsPresenter_Factory implements Factory<ProductCategoriesPresenter> {

    private final Provider<ConfigPresenter> userRepositoryProvider;

    private final Provider<ProductCategoriesUseCase> productCategoriesProvider;

    private final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider;

    private final Provider<ProductCategoryBoundsUseCase> configProvider;

    public SettingsPresenter_Factory(
            final Provider<ConfigPresenter> userRepositoryProvider,
            final Provider<ProductCategoriesUseCase> productCategoriesProvider,
            final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider,
            final Provider<ProductCategoryBoundsUseCase> configProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.productCategoriesProvider = productCategoriesProvider;
        this.saveCategoriesProvider = saveCategoriesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ProductCategoriesPresenter get() {
        return provideInstance(userRepositoryProvider, productCategoriesProvider, saveCategoriesProvider,
                configProvider);
    }

    public static SettingsPresenter_Factory create(
            final Provider<ConfigPresenter> userRepositoryProvider,
            final Provider<ProductCategoriesUseCase> productCategoriesProvider,
            final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider,
            final Provider<ProductCategoryBoundsUseCase> configProvider) {

        return new SettingsPresenter_Factory(userRepositoryProvider, productCategoriesProvider, saveCategoriesProvider,
                configProvider);
    }

    public static ProductCategoriesPresenter provideInstance(
            final Provider<ConfigPresenter> userRepositoryProvider,
            final Provider<ProductCategoriesUseCase> productCategoriesProvider,
            final Provider<SaveProductCategoriesUseCase> saveCategoriesProvider,
            final Provider<ProductCategoryBoundsUseCase> configProvider) {

        final ProductCategoriesPresenter instance = new ProductCategoriesPresenter();

        BasePresenter_MembersInjector.injectUserSession(instance, userRepositoryProvider.get());

        MapStateSetters.setTourDetails(instance, productCategoriesProvider.get());
        MapStateSetters.setMapState(instance, saveCategoriesProvider.get());
        MapStateSetters.setSearchResult(instance, configProvider.get());

        return instance;
    }
}
