/*
 * Creates FilterToursPresenter instances for dependency injection. get builds a fresh presenter on
 * every call from the five stored providers. The static create and provideInstance do the same
 * work without a stored factory. provideInstance uses the no-argument constructor, sets the user
 * repository through BasePresenterInjector, then fills the other fields through
 * FilterToursPresenterSetters. The SearchToursUseCase provider is read twice, once for each of two
 * presenter fields.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import javax.inject.Provider;
import app.network.ErrorHandler;
import app.repository.MapRepository;
import app.repository.UserRepository;
import app.tour.upload.SyncAllUseCase;
import app.usecase.SearchToursUseCase;

// Builds a FilterToursPresenter and injects its dependencies.
public final class FilterToursPresenterFactory implements dagger.internal.Factory {
    /**
     * The constructor assigns these out of declaration order: provider to parentProvider,
     * provider2 to configProvider, provider3 to storeProvider, provider4 to gatewayProvider and
     * provider5 to callbackProvider.
     */
    private final Provider<SyncAllUseCase> configProvider;
    private final Provider<MapRepository> callbackProvider;
    private final Provider<ErrorHandler> gatewayProvider;
    private final Provider<UserRepository> parentProvider;
    private final Provider<SearchToursUseCase> storeProvider;

    public FilterToursPresenterFactory(Provider<UserRepository> provider, Provider<SyncAllUseCase> provider2, Provider<SearchToursUseCase> provider3, Provider<ErrorHandler> provider4, Provider<MapRepository> provider5) {
        this.parentProvider = provider;
        this.configProvider = provider2;
        this.storeProvider = provider3;
        this.gatewayProvider = provider4;
        this.callbackProvider = provider5;
    }

    @Override
    public FilterToursPresenter get() {
        // Arguments follow provideInstance's parameter order (UserRepository, SyncAllUseCase,
        // SearchToursUseCase, ErrorHandler, MapRepository), not the field declaration order;
        // swapping two of them would make the casts in provideInstance fail.
        return provideInstance(this.parentProvider, this.configProvider, this.storeProvider, this.gatewayProvider, this.callbackProvider);
    }

    public static FilterToursPresenterFactory create(Provider<UserRepository> provider, Provider<SyncAllUseCase> provider2, Provider<SearchToursUseCase> provider3, Provider<ErrorHandler> provider4, Provider<MapRepository> provider5) {
        return new FilterToursPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static FilterToursPresenter provideInstance(Provider<UserRepository> provider, Provider<SyncAllUseCase> provider2, Provider<SearchToursUseCase> provider3, Provider<ErrorHandler> provider4, Provider<MapRepository> provider5) {
        // Nothing is cached, so each call returns a new presenter with freshly fetched
        // dependencies.
        FilterToursPresenter filterToursPresenter = new FilterToursPresenter();
        // The base presenter's user repository is set before the fields specific to this
        // presenter.
        BasePresenterInjector.injectUserRepository(filterToursPresenter, (UserRepository) provider.get());
        FilterToursPresenterSetters.setSyncAllUseCase(filterToursPresenter, (SyncAllUseCase) provider2.get());
        FilterToursPresenterSetters.setSearchToursUseCase(filterToursPresenter, (SearchToursUseCase) provider3.get());
        FilterToursPresenterSetters.setErrorHandler(filterToursPresenter, (ErrorHandler) provider4.get());
        // provider3.get() is called a second time for tourCollectionInteractor; whether it returns
        // the same object as the call for filterToursInteractor depends on how that provider is
        // scoped.
        FilterToursPresenterSetters.setSecondSearchToursUseCase(filterToursPresenter, (SearchToursUseCase) provider3.get());
        FilterToursPresenterSetters.setMapRepository(filterToursPresenter, (MapRepository) provider5.get());
        return filterToursPresenter;
    }
}
