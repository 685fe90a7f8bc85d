/*
 * Creates UnlockProductPresenter instances for dependency injection. get builds a fresh presenter
 * on each call from the three stored providers, and the static create and provideInstance offer
 * the same without a stored factory. provideInstance uses the no-argument constructor, sets the
 * user repository through BasePresenterInjector, then fills the use-case fields through
 * UnlockProductPresenterSetters.
 */
package app.presenter;

import app.base.BasePresenterInjector;
import javax.inject.Provider;
import app.repository.UserRepository;
import dagger.internal.Factory;
import app.usecase.LogoutUseCase;
import app.usecase.UnlockProductUseCase;

// Builds an UnlockProductPresenter and injects its dependencies.
public final class UnlockProductPresenterFactory implements Factory<UnlockProductPresenter> {
    private final Provider<UnlockProductUseCase> listenerProvider;
    private final Provider<UserRepository> parentProvider;
    private final Provider<LogoutUseCase> stateProvider;

    /**
     * The constructor maps provider to parentProvider, provider2 to listenerProvider and provider3
     * to stateProvider.
     */
    public UnlockProductPresenterFactory(Provider<UserRepository> provider, Provider<UnlockProductUseCase> provider2, Provider<LogoutUseCase> provider3) {
        this.parentProvider = provider;
        this.listenerProvider = provider2;
        this.stateProvider = provider3;
    }

    @Override
    public UnlockProductPresenter get() {
        // Arguments follow provideInstance's order (UserRepository, UnlockProductUseCase,
        // LogoutUseCase), not the field order.
        return provideInstance(this.parentProvider, this.listenerProvider, this.stateProvider);
    }

    public static UnlockProductPresenterFactory create(Provider<UserRepository> provider, Provider<UnlockProductUseCase> provider2, Provider<LogoutUseCase> provider3) {
        return new UnlockProductPresenterFactory(provider, provider2, provider3);
    }

    public static UnlockProductPresenter provideInstance(Provider<UserRepository> provider, Provider<UnlockProductUseCase> provider2, Provider<LogoutUseCase> provider3) {
        // Nothing is cached, so each call yields a new presenter.
        UnlockProductPresenter unlockProductPresenter = new UnlockProductPresenter();
        BasePresenterInjector.injectUserRepository(unlockProductPresenter, (UserRepository) provider.get());
        UnlockProductPresenterSetters.setUnlockProductUseCase(unlockProductPresenter, (UnlockProductUseCase) provider2.get());
        // The LogoutUseCase ends up in the presenter's productInteractor field.
        UnlockProductPresenterSetters.setLogoutUseCase(unlockProductPresenter, (LogoutUseCase) provider3.get());
        return unlockProductPresenter;
    }
}
