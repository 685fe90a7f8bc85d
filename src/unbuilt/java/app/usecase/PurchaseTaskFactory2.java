package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

/**
 * Every get() creates a new PurchaseTask with a repository from the provider, and nothing is
 * cached.
 */
public final class PurchaseTaskFactory2 implements q4.c_2<PurchaseTask> {
  private final Provider<UserRepository> provider;

  public PurchaseTaskFactory2(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static PurchaseTaskFactory2 create(Provider<UserRepository> provider) {
    return new PurchaseTaskFactory2(provider);
  }

  public static PurchaseTask newInstance(Provider<UserRepository> provider) {
    return new PurchaseTask(provider.get());
  }

  @Override
  public PurchaseTask get() {
    return newInstance(provider);
  }
}
