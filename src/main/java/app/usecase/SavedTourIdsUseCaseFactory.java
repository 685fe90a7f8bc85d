/*
 * Dagger factory for SavedTourIdsUseCase. It keeps a UserRepository provider, and get and the
 * static newInstance both resolve it and wrap the result in a new use case.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.UserRepository;
public final class SavedTourIdsUseCaseFactory implements Factory<SavedTourIdsUseCase> {
  private final Provider<UserRepository> provider;

  public SavedTourIdsUseCaseFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static SavedTourIdsUseCaseFactory create(Provider<UserRepository> provider) {
    return new SavedTourIdsUseCaseFactory(provider);
  }

  public static SavedTourIdsUseCase newInstance(Provider<UserRepository> provider) {
    return new SavedTourIdsUseCase((UserRepository) provider.get());
  }

  @Override
  public SavedTourIdsUseCase get() {
    return newInstance(this.provider);
  }
}
