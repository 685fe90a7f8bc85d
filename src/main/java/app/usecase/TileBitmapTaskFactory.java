/*
 * Dagger factory for TileBitmapTask. Every get() resolves the PublicRepository provider and builds
 * a new task, reaching its package-private constructor.
 */
package app.usecase;

import dagger.internal.Factory;
import app.repository.PublicRepository;

import javax.inject.Provider;

public final class TileBitmapTaskFactory implements Factory<TileBitmapTask> {
  private final Provider<PublicRepository> provider;

  public TileBitmapTaskFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static TileBitmapTaskFactory create(Provider<PublicRepository> provider) {
    return new TileBitmapTaskFactory(provider);
  }

  /**
   * The provider is resolved here, once for each task constructed.
   */
  public static TileBitmapTask newInstance(Provider<PublicRepository> provider) {
    return new TileBitmapTask(provider.get());
  }

  @Override
  public TileBitmapTask get() {
    return newInstance(provider);
  }
}
