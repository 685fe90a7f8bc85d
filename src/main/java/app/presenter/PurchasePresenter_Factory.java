/*
 * Builds PurchasePresenter instances for Dagger. The factory holds one Provider per dependency,
 * and on every get it creates a new presenter and fills its fields from fresh Provider.get calls.
 * The user repository goes through BasePresenterInjector, and the four presenter fields go through
 * PurchasePresenter_MembersInjector.
 */
package app.presenter;

import javax.inject.Provider;

import app.base.BasePresenterInjector;
import dagger.internal.Factory;
import app.interactor.LoginStateUseCase;
import app.usecase.SavePurchaseUseCase;
import app.usecase.UnsentPurchaseSender;
import app.repository.UserRepository;
import app.repository.PublicRepository;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {

    private final Provider<LoginStateUseCase> catalogProvider;

    private final Provider<PublicRepository> preferencesProvider;

    private final Provider<SavePurchaseUseCase> repositoryProvider;

    private final Provider<UnsentPurchaseSender> flagProvider;

    private final Provider<UserRepository> settingsProvider;

    /**
     * Parameters come in the order settings, flag, catalog, repository, preferences, which differs
     * from the field order; create and provideInstance use the same order, so callers must match
     * it.
     */
    public PurchasePresenter_Factory(
            final Provider<UserRepository> settingsProvider,
            final Provider<UnsentPurchaseSender> flagProvider,
            final Provider<LoginStateUseCase> catalogProvider,
            final Provider<SavePurchaseUseCase> repositoryProvider,
            final Provider<PublicRepository> preferencesProvider) {


        this.catalogProvider = catalogProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.flagProvider = flagProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PurchasePresenter get() {
        // Delegates to provideInstance, so nothing is cached and each call yields a separate
        // presenter.
        return provideInstance(settingsProvider, flagProvider, catalogProvider, repositoryProvider,
                preferencesProvider);
    }

    public static PurchasePresenter_Factory create(
            final Provider<UserRepository> settingsProvider,
            final Provider<UnsentPurchaseSender> flagProvider,
            final Provider<LoginStateUseCase> catalogProvider,
            final Provider<SavePurchaseUseCase> repositoryProvider,
            final Provider<PublicRepository> preferencesProvider) {

        return new PurchasePresenter_Factory(settingsProvider, flagProvider, catalogProvider, repositoryProvider,
                preferencesProvider);
    }

    public static PurchasePresenter provideInstance(
            final Provider<UserRepository> settingsProvider,
            final Provider<UnsentPurchaseSender> flagProvider,
            final Provider<LoginStateUseCase> catalogProvider,
            final Provider<SavePurchaseUseCase> repositoryProvider,
            final Provider<PublicRepository> preferencesProvider) {

        // The constructor leaves all fields unset, so the injections below must run before the
        // presenter is used.
        final PurchasePresenter instance = new PurchasePresenter();

        // The base class dependency is set first and the presenter's own fields after it; each
        // Provider.get is called once per instance.
        BasePresenterInjector.injectUserRepository(instance, settingsProvider.get());

        PurchasePresenter_MembersInjector.injectFlag(instance, flagProvider.get());
        PurchasePresenter_MembersInjector.injectCatalog(instance, catalogProvider.get());
        PurchasePresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        PurchasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());

        return instance;
    }
}
