/*
 * Dagger factory for SaveMapUseCase over a MapRepository provider. get delegates to newInstance,
 * which resolves the repository and constructs a new use case per call.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.MapRepository;

public final class SaveMapUseCaseFactory implements Factory<SaveMapUseCase> {
  private final Provider<MapRepository> provider;

  public SaveMapUseCaseFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static SaveMapUseCaseFactory create(Provider<MapRepository> provider) {
    return new SaveMapUseCaseFactory(provider);
  }

  public static SaveMapUseCase newInstance(Provider<MapRepository> provider) {
    return new SaveMapUseCase((MapRepository) provider.get());
  }

  @Override
  public SaveMapUseCase get() {
    return newInstance(this.provider);
  }
}
