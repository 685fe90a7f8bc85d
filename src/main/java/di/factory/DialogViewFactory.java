/*
 * Produces a DialogView on each get() by taking a ProductCategoriesPresenter from its provider and
 * passing it to DialogModule.provideDialog.
 */
package di.factory;

import app.presenter.ProductCategoriesPresenter;
import app.view.DialogView;

import javax.inject.Provider;

public final class DialogViewFactory implements dagger.internal.Factory {
  private final DialogModule module;

  private final Provider<ProductCategoriesPresenter> provider;

  public DialogViewFactory(DialogModule module, Provider<ProductCategoriesPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DialogView get() {
    // Delegates to the static path, so instance and static callers share one sequence:
    // provider.get(), then provideDialog, then the null check.
    return provideProxy(module, provider);
  }

  public static DialogViewFactory create(DialogModule module,
      Provider<ProductCategoriesPresenter> provider) {
    return new DialogViewFactory(module, provider);
  }

  public static DialogView provideProxy(DialogModule instance,
      Provider<ProductCategoriesPresenter> provider) {
    return provideChecked(instance, provider.get());
  }

  public static DialogView provideChecked(DialogModule instance,
      ProductCategoriesPresenter provider) {
    // A null from provideDialog raises a NullPointerException with this message.
    return (DialogView) dagger.internal.Preconditions.checkNotNull(instance.provideDialog(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
