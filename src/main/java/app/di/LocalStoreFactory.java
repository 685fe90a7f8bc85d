/*
 * Supplies a LocalStore through ProviderModule.createLocalStore, which builds a LocalStoreImpl
 * from a Context and an ImageOperations. get() calls provideLocalStore, which resolves both
 * Providers, the Context first. It then calls the checked method, which turns a null result into
 * NullPointerException.
 */
package app.di;

import android.content.Context;

import storage.LocalStore;
import app.util.ImageOperations;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreFactory implements Factory<LocalStore> {
  private final ProviderModule module;

  private final Provider<Context> contextProvider;

  /**
   * configProvider supplies the ImageOperations, not a configuration object. That value is the
   * second argument to createLocalStore, after the Context.
   */
  private final Provider<ImageOperations> configProvider;

  public LocalStoreFactory(ProviderModule module, Provider<Context> contextProvider,
      Provider<ImageOperations> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call yields a separate LocalStoreImpl, since createLocalStore constructs one on every
   * invocation and this factory keeps none.
   */
  @Override
  public LocalStore get() {
    return provideLocalStore(module, contextProvider, configProvider);
  }

  public static LocalStoreFactory create(ProviderModule module,
      Provider<Context> contextProvider, Provider<ImageOperations> configProvider) {
    return new LocalStoreFactory(module, contextProvider, configProvider);
  }

  public static LocalStore provideLocalStore(ProviderModule module,
      Provider<Context> contextProvider, Provider<ImageOperations> configProvider) {
    return provideLocalStoreChecked(module, contextProvider.get(), configProvider.get());
  }

  public static LocalStore provideLocalStoreChecked(ProviderModule module, Context context,
      ImageOperations config) {
    return Preconditions.checkNotNull(module.createLocalStore(context, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
