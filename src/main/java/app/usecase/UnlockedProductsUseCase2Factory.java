/*
 * Dagger factory for DatabaseUnlockedProductsUseCase backed by a UserRepository provider. create
 * wraps a provider, and get delegates to the static newInstance.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

/**
 * Builds a new DatabaseUnlockedProductsUseCase on every get(). Nothing is cached here.
 */
public final class UnlockedProductsUseCase2Factory implements Factory<DatabaseUnlockedProductsUseCase> {
  private final Provider<UserRepository> provider;

  public UnlockedProductsUseCase2Factory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static UnlockedProductsUseCase2Factory create(Provider<UserRepository> provider) {
    return new UnlockedProductsUseCase2Factory(provider);
  }

  /**
   * Usable without a factory object; each call resolves the provider again before constructing the
   * use case.
   */
  public static DatabaseUnlockedProductsUseCase newInstance(Provider<UserRepository> provider) {
    return new DatabaseUnlockedProductsUseCase((UserRepository) provider.get());
  }

  @Override
  public DatabaseUnlockedProductsUseCase get() {
    return newInstance(this.provider);
  }
}
