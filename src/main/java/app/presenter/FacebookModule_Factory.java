/*
 * Factory that builds a new IsbnScanPresenter on each get(). It creates the presenter with its
 * no-argument constructor, then injects values. A user repository goes in through
 * BasePresenterInjector, and a ProductByIsbnUseCase and a PublicRepository go in through
 * IsbnScanPresenterInjector. Each provider is asked for its value on every build, so the providers
 * decide whether instances are shared between presenters.
 */
package app.presenter;

import javax.inject.Provider;

import app.usecase.ProductByIsbnUseCase;
import app.repository.PublicRepository;
import app.repository.UserRepository;
import app.base.BasePresenterInjector;

public final class FacebookModule_Factory implements dagger.internal.Factory {
    private final Provider<UserRepository> repositoryProvider;
    /**
     * Supplies the ProductByIsbnUseCase injected into each presenter.
     */
    private final Provider<ProductByIsbnUseCase> redownloadedMapsCountInteractorProvider;
    private final Provider<PublicRepository> publicRepositoryProvider;

    public FacebookModule_Factory(
        Provider<UserRepository> repositoryProvider,
        Provider<ProductByIsbnUseCase> redownloadedMapsCountInteractorProvider,
        Provider<PublicRepository> publicRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.redownloadedMapsCountInteractorProvider = redownloadedMapsCountInteractorProvider;
        this.publicRepositoryProvider = publicRepositoryProvider;
    }

    public static FacebookModule_Factory create(
        Provider<UserRepository> repositoryProvider,
        Provider<ProductByIsbnUseCase> redownloadedMapsCountInteractorProvider,
        Provider<PublicRepository> publicRepositoryProvider) {
        return new FacebookModule_Factory(
            repositoryProvider, redownloadedMapsCountInteractorProvider, publicRepositoryProvider);
    }

    /**
     * Static entry point that builds a presenter without a factory instance. The fields are set
     * only after construction, so the presenter's constructor cannot rely on them.
     */
    public static IsbnScanPresenter injectFacebook(
        Provider<UserRepository> repositoryProvider,
        Provider<ProductByIsbnUseCase> redownloadedMapsCountInteractorProvider,
        Provider<PublicRepository> publicRepositoryProvider) {
        IsbnScanPresenter presenter = new IsbnScanPresenter();
        BasePresenterInjector.injectUserRepository(presenter, repositoryProvider.get());
        IsbnScanPresenterInjector.injectRedownloadedMapsCountInteractor(presenter, redownloadedMapsCountInteractorProvider.get());
        IsbnScanPresenterInjector.injectPublicRepository(presenter, publicRepositoryProvider.get());
        return presenter;
    }

    @Override
    public IsbnScanPresenter get() {
        return injectFacebook(repositoryProvider, redownloadedMapsCountInteractorProvider, publicRepositoryProvider);
    }
}
