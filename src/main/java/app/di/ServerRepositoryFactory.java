/*
 * Supplies an ImagePartSource by passing a Context and an ImageOperations to
 * AppModule.provideLocalDatabase. get() calls provideServerRepository, which resolves the Context
 * and then the ImageOperations. It hands both to the checked method, which rejects a null result
 * with NullPointerException.
 */
package app.di;

import android.content.Context;

import app.util.ImageOperations;
import app.util.ImagePartSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerRepositoryFactory implements Factory<ImagePartSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * configProvider yields the ImageOperations, which provideLocalDatabase takes as its second
   * argument, after the Context.
   */
  private final Provider<ImageOperations> configProvider;

  public ServerRepositoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ImageOperations> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * No instance is retained, so every call goes back to the module with inputs freshly taken from
   * both Providers.
   */
  @Override
  public ImagePartSource get() {
    return provideServerRepository(module, contextProvider, configProvider);
  }

  public static ServerRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ImageOperations> configProvider) {
    return new ServerRepositoryFactory(module, contextProvider, configProvider);
  }

  public static ImagePartSource provideServerRepository(AppModule module,
      Provider<Context> contextProvider, Provider<ImageOperations> configProvider) {
    return provideServerRepositoryChecked(module, contextProvider.get(), configProvider.get());
  }

  public static ImagePartSource provideServerRepositoryChecked(AppModule module, Context context,
      ImageOperations config) {
    return Preconditions.checkNotNull(module.provideLocalDatabase(context, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
