package app.usecase;

import javax.inject.Provider;

import q4.Factory;
import repository.UserRepository;

/**
 * Builds a new UnlockedProductsUseCase2 on every get(). Nothing is cached here.
 */
public final class UnlockedProductsUseCase2Factory implements Factory<UnlockedProductsUseCase2> {
  private final Provider<UserRepository> provider;

  public UnlockedProductsUseCase2Factory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static UnlockedProductsUseCase2Factory create(Provider<UserRepository> provider) {
    return new UnlockedProductsUseCase2Factory(provider);
  }

  public static UnlockedProductsUseCase2 newInstance(Provider<UserRepository> provider) {
    // The repository is fetched from the provider on each call.
    return new UnlockedProductsUseCase2((UserRepository) provider.get());
  }

  @Override
  public UnlockedProductsUseCase2 get() {
    return newInstance(this.provider);
  }
}
