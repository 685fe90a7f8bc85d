/*
 * Dagger factory for UnlockProductUseCase, which takes a UserRepository and a MapRepository. It
 * stores one provider for each and, on every get(), resolves both and constructs a new use case.
 */
package app.usecase;

import app.repository.MapRepository;
import app.repository.UserRepository;

import javax.inject.Provider;

public final class PurchaseRestoreTaskFactory implements dagger.internal.Factory<UnlockProductUseCase> {
  private final Provider<UserRepository> provider;

  private final Provider<MapRepository> provider2;

  public PurchaseRestoreTaskFactory(
      Provider<UserRepository> provider, Provider<MapRepository> provider2) {
    this.provider = provider;
    this.provider2 = provider2;
  }

  public static PurchaseRestoreTaskFactory create(
      Provider<UserRepository> provider, Provider<MapRepository> provider2) {
    return new PurchaseRestoreTaskFactory(provider, provider2);
  }

  /**
   * The UserRepository provider is resolved first and passed first, then the MapRepository,
   * matching the constructor's parameter order.
   */
  public static UnlockProductUseCase newInstance(
      Provider<UserRepository> provider, Provider<MapRepository> provider2) {
    return new UnlockProductUseCase(provider.get(), provider2.get());
  }

  @Override
  public UnlockProductUseCase get() {
    return newInstance(provider, provider2);
  }
}
