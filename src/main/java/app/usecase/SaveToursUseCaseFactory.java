/*
 * Dagger factory for SaveToursUseCase, which depends on PublicRepository. create stores the
 * provider, and get uses newInstance to resolve it and build a fresh use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.PublicRepository;

public final class SaveToursUseCaseFactory implements Factory<SaveToursUseCase> {
  private final Provider<PublicRepository> provider;

  public SaveToursUseCaseFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static SaveToursUseCaseFactory create(Provider<PublicRepository> provider) {
    return new SaveToursUseCaseFactory(provider);
  }

  public static SaveToursUseCase newInstance(Provider<PublicRepository> provider) {
    return new SaveToursUseCase((PublicRepository) provider.get());
  }

  @Override
  public SaveToursUseCase get() {
    return newInstance(this.provider);
  }
}
