/*
 * Dagger factory returning SavedFavouriteToursUseCase instances. Each get() takes a fresh
 * UserRepository lookup from the provider and constructs a new use case around it.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class SendPurchaseUseCaseFactory implements dagger.internal.Factory<SavedFavouriteToursUseCase> {
  private final Provider<UserRepository> provider;

  public SendPurchaseUseCaseFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static SendPurchaseUseCaseFactory create(Provider<UserRepository> provider) {
    return new SendPurchaseUseCaseFactory(provider);
  }

  /**
   * The static path used by get(); the repository is resolved here and not when the factory is
   * created.
   */
  public static SavedFavouriteToursUseCase newInstance(Provider<UserRepository> provider) {
    return new SavedFavouriteToursUseCase(provider.get());
  }

  @Override
  public SavedFavouriteToursUseCase get() {
    return newInstance(provider);
  }
}
