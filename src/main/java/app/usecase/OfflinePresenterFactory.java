/*
 * Dagger factory whose products are SaveUserMapUseCase instances built on a MapRepository. get
 * delegates to newInstance, which resolves the repository from the stored provider each time.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.MapRepository;

public final class OfflinePresenterFactory implements Factory<SaveUserMapUseCase> {
  private final Provider<MapRepository> provider;

  public OfflinePresenterFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static OfflinePresenterFactory create(Provider<MapRepository> provider) {
    return new OfflinePresenterFactory(provider);
  }

  public static SaveUserMapUseCase newInstance(Provider<MapRepository> provider) {
    return new SaveUserMapUseCase((MapRepository) provider.get());
  }

  @Override
  public SaveUserMapUseCase get() {
    return newInstance(this.provider);
  }
}
