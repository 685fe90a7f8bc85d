/*
 * Dagger factory that builds a CategoryUnlockedProductsUseCase from a UserRepository provider.
 * create wraps the provider, and get delegates to the static newInstance. newInstance asks the
 * provider for a repository on every call, so each get returns a new use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class CategoryUnlockedProductsUseCaseFactory implements Factory<CategoryUnlockedProductsUseCase> {
  private final Provider<UserRepository> provider;

  public CategoryUnlockedProductsUseCaseFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static CategoryUnlockedProductsUseCaseFactory create(Provider<UserRepository> provider) {
    return new CategoryUnlockedProductsUseCaseFactory(provider);
  }

  public static CategoryUnlockedProductsUseCase newInstance(Provider<UserRepository> provider) {
    return new CategoryUnlockedProductsUseCase((UserRepository) provider.get());
  }

  @Override
  public CategoryUnlockedProductsUseCase get() {
    return newInstance(this.provider);
  }
}
