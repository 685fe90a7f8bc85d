/*
 * Dagger factory whose product is UserTourFavouritesUseCase. Each get() pulls a UserRepository
 * from the provider and wraps it in a newly constructed use case.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class PurchaseTaskFactory implements dagger.internal.Factory<UserTourFavouritesUseCase> {
  private final Provider<UserRepository> provider;

  public PurchaseTaskFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static PurchaseTaskFactory create(Provider<UserRepository> provider) {
    return new PurchaseTaskFactory(provider);
  }

  /**
   * Static form of get(); it resolves the provider on every call and keeps no result.
   */
  public static UserTourFavouritesUseCase newInstance(Provider<UserRepository> provider) {
    return new UserTourFavouritesUseCase(provider.get());
  }

  @Override
  public UserTourFavouritesUseCase get() {
    return newInstance(provider);
  }
}
