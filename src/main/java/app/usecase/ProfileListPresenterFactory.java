/*
 * Dagger factory whose products are SavedToursUseCase instances. It holds a UserRepository
 * provider, and every get resolves it through newInstance and constructs a fresh use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class ProfileListPresenterFactory implements Factory<SavedToursUseCase> {
  private final Provider<UserRepository> provider;

  public ProfileListPresenterFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static ProfileListPresenterFactory create(Provider<UserRepository> provider) {
    return new ProfileListPresenterFactory(provider);
  }

  public static SavedToursUseCase newInstance(Provider<UserRepository> provider) {
    return new SavedToursUseCase((UserRepository) provider.get());
  }

  @Override
  public SavedToursUseCase get() {
    return newInstance(this.provider);
  }
}
