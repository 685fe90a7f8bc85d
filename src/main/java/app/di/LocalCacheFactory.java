/*
 * Supplies an IndexedLabelSource by handing a PromptCounterStore to AppModule.bindAdapter. get()
 * goes through provideLocalCache, which resolves the store from its Provider, and then through the
 * checked variant, which rejects a null result.
 */
package app.di;

import app.util.IndexedLabelSource;
import app.util.PromptCounterStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalCacheFactory implements Factory<IndexedLabelSource> {
  private final AppModule module;

  /**
   * keyProvider supplies the PromptCounterStore, which is the only input bindAdapter receives.
   */
  private final Provider<PromptCounterStore> keyProvider;

  public LocalCacheFactory(AppModule module, Provider<PromptCounterStore> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public IndexedLabelSource get() {
    return provideLocalCache(module, keyProvider);
  }

  public static LocalCacheFactory create(AppModule module,
      Provider<PromptCounterStore> keyProvider) {
    return new LocalCacheFactory(module, keyProvider);
  }

  public static IndexedLabelSource provideLocalCache(AppModule module,
      Provider<PromptCounterStore> keyProvider) {
    return provideLocalCacheChecked(module, keyProvider.get());
  }

  public static IndexedLabelSource provideLocalCacheChecked(AppModule module,
      PromptCounterStore key) {
    // If bindAdapter returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindAdapter(key), "Cannot return null from a non-@Nullable @Provides method");
  }
}
