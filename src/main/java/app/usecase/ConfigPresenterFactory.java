/*
 * Dagger factory producing LogoutUseCase instances. get calls the static newInstance, which pulls
 * a UserRepository from the provider and passes it to the LogoutUseCase constructor; create wraps
 * a provider in a factory.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class ConfigPresenterFactory implements Factory<LogoutUseCase> {
  private final Provider<UserRepository> provider;

  public ConfigPresenterFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static ConfigPresenterFactory create(Provider<UserRepository> provider) {
    return new ConfigPresenterFactory(provider);
  }

  public static LogoutUseCase newInstance(Provider<UserRepository> provider) {
    return new LogoutUseCase((UserRepository) provider.get());
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(this.provider);
  }
}
