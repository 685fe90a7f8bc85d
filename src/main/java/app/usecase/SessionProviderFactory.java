/*
 * Dagger factory whose products are ResetPasswordUseCase instances. get delegates to newInstance,
 * which resolves a UserRepository from the stored provider and hands it to the constructor.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class SessionProviderFactory implements Factory<ResetPasswordUseCase> {
  private final Provider<UserRepository> provider;

  public SessionProviderFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static SessionProviderFactory create(Provider<UserRepository> provider) {
    return new SessionProviderFactory(provider);
  }

  public static ResetPasswordUseCase newInstance(Provider<UserRepository> provider) {
    return new ResetPasswordUseCase((UserRepository) provider.get());
  }

  @Override
  public ResetPasswordUseCase get() {
    return newInstance(this.provider);
  }
}
