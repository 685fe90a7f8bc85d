/*
 * Dagger factory whose products are SaveLoginUseCase instances. Each get goes through newInstance,
 * pulling a UserRepository from the provider and passing it to a new use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;

public final class ModelProviderFactory implements Factory<SaveLoginUseCase> {
  private final Provider<UserRepository> provider;

  public ModelProviderFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static ModelProviderFactory create(Provider<UserRepository> provider) {
    return new ModelProviderFactory(provider);
  }

  public static SaveLoginUseCase newInstance(Provider<UserRepository> provider) {
    return new SaveLoginUseCase((UserRepository) provider.get());
  }

  @Override
  public SaveLoginUseCase get() {
    return newInstance(this.provider);
  }
}
