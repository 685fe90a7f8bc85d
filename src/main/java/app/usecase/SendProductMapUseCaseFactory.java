/*
 * Dagger factory for SendProductMapUseCase backed by MapRepository. Each get goes through
 * newInstance, which pulls the repository from the provider and constructs a new instance.
 */
package app.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.repository.MapRepository;

public final class SendProductMapUseCaseFactory implements Factory<SendProductMapUseCase> {
  private final Provider<MapRepository> provider;

  public SendProductMapUseCaseFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static SendProductMapUseCaseFactory create(Provider<MapRepository> provider) {
    return new SendProductMapUseCaseFactory(provider);
  }

  public static SendProductMapUseCase newInstance(Provider<MapRepository> provider) {
    return new SendProductMapUseCase((MapRepository) provider.get());
  }

  @Override
  public SendProductMapUseCase get() {
    return newInstance(this.provider);
  }
}
