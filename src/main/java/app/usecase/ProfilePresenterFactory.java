/*
 * Dagger factory whose products are ChangeUsernameUseCase instances. get calls newInstance, which
 * takes a UserRepository from the provider and passes it to a new use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class ProfilePresenterFactory implements Factory<ChangeUsernameUseCase> {
  private final Provider<UserRepository> provider;

  public ProfilePresenterFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static ProfilePresenterFactory create(Provider<UserRepository> provider) {
    return new ProfilePresenterFactory(provider);
  }

  public static ChangeUsernameUseCase newInstance(Provider<UserRepository> provider) {
    return new ChangeUsernameUseCase((UserRepository) provider.get());
  }

  @Override
  public ChangeUsernameUseCase get() {
    return newInstance(this.provider);
  }
}
