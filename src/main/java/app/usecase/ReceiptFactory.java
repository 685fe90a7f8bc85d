/*
 * Dagger factory producing ConfigPresenter. Each get() resolves the UserRepository provider and
 * builds a new presenter from it.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class ReceiptFactory implements dagger.internal.Factory<ConfigPresenter> {
  private final Provider<UserRepository> provider;

  public ReceiptFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static ReceiptFactory create(Provider<UserRepository> provider) {
    return new ReceiptFactory(provider);
  }

  /**
   * Static builder that takes the Provider, not the repository, and resolves it here.
   */
  public static ConfigPresenter newInstance(Provider<UserRepository> provider) {
    return new ConfigPresenter(provider.get());
  }

  @Override
  public ConfigPresenter get() {
    return newInstance(provider);
  }
}
