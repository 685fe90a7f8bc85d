/*
 * Yields a LoginView for injection. A ProductsPresenter from the provider goes to
 * LoginModule.provideLogin, and the result passes through q4.e_2.c with the message shown before
 * the cast.
 */
package di.factory;

import app.presenter.ProductsPresenter;
import app.view.LoginView;

import javax.inject.Provider;

public final class LoginViewFactory implements q4.c_2 {
  private final LoginModule module;

  private final Provider<ProductsPresenter> provider;

  public LoginViewFactory(LoginModule module, Provider<ProductsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LoginView get() {
    return provideProxy(module, provider);
  }

  public static LoginViewFactory create(LoginModule module,
      Provider<ProductsPresenter> provider) {
    // Only stores the module and provider; nothing is resolved until get() runs.
    return new LoginViewFactory(module, provider);
  }

  public static LoginView provideProxy(LoginModule instance,
      Provider<ProductsPresenter> provider) {
    // Resolves the presenter afresh on each call.
    return provideChecked(instance, provider.get());
  }

  public static LoginView provideChecked(LoginModule instance,
      ProductsPresenter provider) {
    return (LoginView) q4.e_2.c(instance.provideLogin(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
