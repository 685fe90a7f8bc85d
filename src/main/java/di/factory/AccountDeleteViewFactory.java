/*
 * Dagger factory that yields an AccountDeleteView on each get(). It asks its UserPresenter
 * provider for a presenter and passes it through AccountDeleteModule.provideAccountDeleteView. The
 * result is null-checked, so a module that returns null fails with a NullPointerException instead
 * of reaching callers.
 */
package di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.presenter.UserPresenter;
import app.view.AccountDeleteView;

import javax.inject.Provider;

public final class AccountDeleteViewFactory implements Factory {
  private final AccountDeleteModule module;

  private final Provider<UserPresenter> provider;

  public AccountDeleteViewFactory(AccountDeleteModule module, Provider<UserPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountDeleteView get() {
    return provideProxy(module, provider);
  }

  public static AccountDeleteViewFactory create(AccountDeleteModule module,
      Provider<UserPresenter> provider) {
    return new AccountDeleteViewFactory(module, provider);
  }

  public static AccountDeleteView provideProxy(AccountDeleteModule instance,
      Provider<UserPresenter> provider) {
    // provider.get() runs on every call, so whether the presenter is shared is decided by the
    // provider, not here.
    return provideChecked(instance, provider.get());
  }

  public static AccountDeleteView provideChecked(AccountDeleteModule instance,
      UserPresenter provider) {
    return (AccountDeleteView) Preconditions.checkNotNull(instance.provideAccountDeleteView(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
