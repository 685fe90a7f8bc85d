/*
 * Dagger factory for UnlockedProductUseCase. create wraps a UserRepository provider, and get calls
 * newInstance, which resolves the repository and passes it to a freshly built use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class UnlockedProductUseCaseFactory implements Factory<UnlockedProductUseCase> {
  private final Provider<UserRepository> provider;

  public UnlockedProductUseCaseFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static UnlockedProductUseCaseFactory create(Provider<UserRepository> provider) {
    return new UnlockedProductUseCaseFactory(provider);
  }

  public static UnlockedProductUseCase newInstance(Provider<UserRepository> provider) {
    return new UnlockedProductUseCase((UserRepository) provider.get());
  }

  @Override
  public UnlockedProductUseCase get() {
    return newInstance(this.provider);
  }
}
