/*
 * Dagger factory whose get() returns a new OfflineProductUseCase built with a MapRepository from
 * the stored provider. Nothing built is kept between calls.
 */
package app.usecase;

import app.repository.MapRepository;

import javax.inject.Provider;

public final class ProductMapperFactory implements dagger.internal.Factory<OfflineProductUseCase> {
  private final Provider<MapRepository> provider;

  public ProductMapperFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static ProductMapperFactory create(Provider<MapRepository> provider) {
    return new ProductMapperFactory(provider);
  }

  /**
   * The provider is resolved here, once for each use case constructed.
   */
  public static OfflineProductUseCase newInstance(Provider<MapRepository> provider) {
    return new OfflineProductUseCase(provider.get());
  }

  @Override
  public OfflineProductUseCase get() {
    return newInstance(provider);
  }
}
