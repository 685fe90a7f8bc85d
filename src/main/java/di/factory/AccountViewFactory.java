/*
 * Builds an AccountView for dependency injection. get() pulls a TourListPresenter2 from the stored
 * provider and hands it to AccountModule.provideAccountView, whose result must be non-null. The
 * static create, provideProxy and provideChecked methods let callers reach the same path without
 * holding a factory instance.
 */
package di.factory;

import app.presenter.TourListPresenter2;
import app.view.AccountView;

import javax.inject.Provider;

public final class AccountViewFactory implements dagger.internal.Factory {
    private final AccountModule module;

    private final Provider<TourListPresenter2> provider;

    public AccountViewFactory(AccountModule module, Provider<TourListPresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AccountView get() {
        return provideProxy(module, provider);
    }

    public static AccountViewFactory create(AccountModule module,
                                            Provider<TourListPresenter2> provider) {
        return new AccountViewFactory(module, provider);
    }

    public static AccountView provideProxy(AccountModule instance,
                                           Provider<TourListPresenter2> provider) {
        return provideChecked(instance, provider.get());
    }

    public static AccountView provideChecked(AccountModule instance,
                                             TourListPresenter2 provider) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returns null.
        return (AccountView) dagger.internal.Preconditions.checkNotNull(instance.provideAccountView(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
