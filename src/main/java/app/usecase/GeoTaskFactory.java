/*
 * Dagger factory that makes a new PlannedAndImportedToursUseCase on every get(), passing it the
 * UserRepository from the stored provider. The factory holds only that provider and no built
 * objects.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class GeoTaskFactory implements dagger.internal.Factory<PlannedAndImportedToursUseCase> {
  private final Provider<UserRepository> provider;

  public GeoTaskFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static GeoTaskFactory create(Provider<UserRepository> provider) {
    return new GeoTaskFactory(provider);
  }

  /**
   * Static entry point that resolves the provider and constructs the use case in one step.
   */
  public static PlannedAndImportedToursUseCase newInstance(Provider<UserRepository> provider) {
    return new PlannedAndImportedToursUseCase(provider.get());
  }

  @Override
  public PlannedAndImportedToursUseCase get() {
    return newInstance(provider);
  }
}
