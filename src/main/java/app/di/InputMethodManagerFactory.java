/*
 * Supplies Android's InputMethodManager by passing a Context from its Provider to
 * AppModule.provideInputMethodManager. get() goes through the static provideInputMethodManager,
 * which resolves the Context, and then through the checked variant, which refuses a null result.
 */
package app.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public InputMethodManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context Provider is queried on every call, and nothing is stored, so whether one manager
   * is shared depends on what AppModule returns.
   */
  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, contextProvider);
  }

  public static InputMethodManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new InputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(AppModule module,
      Provider<Context> contextProvider) {
    return provideInputMethodManagerChecked(module, contextProvider.get());
  }

  public static InputMethodManager provideInputMethodManagerChecked(AppModule module,
      Context context) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideInputMethodManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
