/*
 * Dagger factory for ClearCacheTask. Both get() and the static newInstance build a fresh
 * ClearCacheTask from one provider.get() call, and nothing is cached between calls.
 */
package app.usecase;

import dagger.internal.Factory;
import app.repository.UserRepository;

import javax.inject.Provider;

public final class ClearCacheTaskFactory implements Factory<ClearCacheTask> {
  private final Provider<UserRepository> provider;

  public ClearCacheTaskFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static ClearCacheTaskFactory create(Provider<UserRepository> provider) {
    return new ClearCacheTaskFactory(provider);
  }

  /**
   * Takes the Provider itself and resolves it here, once for each task created.
   */
  public static ClearCacheTask newInstance(Provider<UserRepository> provider) {
    return new ClearCacheTask(provider.get());
  }

  @Override
  public ClearCacheTask get() {
    return newInstance(provider);
  }
}
