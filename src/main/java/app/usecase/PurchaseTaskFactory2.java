/*
 * Dagger factory for PurchaseTask. Every get() resolves the UserRepository provider and builds a
 * new task, whose constructor is package-private.
 */
package app.usecase;

import dagger.internal.Factory;
import app.repository.UserRepository;

import javax.inject.Provider;

public final class PurchaseTaskFactory2 implements Factory<PurchaseTask> {
  private final Provider<UserRepository> provider;

  public PurchaseTaskFactory2(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static PurchaseTaskFactory2 create(Provider<UserRepository> provider) {
    return new PurchaseTaskFactory2(provider);
  }

  /**
   * Each call produces a separate task bound to the repository resolved here.
   */
  public static PurchaseTask newInstance(Provider<UserRepository> provider) {
    return new PurchaseTask(provider.get());
  }

  @Override
  public PurchaseTask get() {
    return newInstance(provider);
  }
}
