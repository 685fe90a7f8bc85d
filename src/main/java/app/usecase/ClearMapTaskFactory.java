/*
 * Dagger factory whose product is a StartScreenProductsUseCase2 built with a PublicRepository.
 * Every get() resolves the provider again and returns a new instance rather than a shared one.
 */
package app.usecase;

import dagger.internal.Factory;
import app.repository.PublicRepository;

import javax.inject.Provider;

public final class ClearMapTaskFactory implements Factory<StartScreenProductsUseCase2> {
  private final Provider<PublicRepository> provider;

  public ClearMapTaskFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static ClearMapTaskFactory create(Provider<PublicRepository> provider) {
    return new ClearMapTaskFactory(provider);
  }

  /**
   * The provider is resolved inside this method, so callers pass the Provider and not the
   * repository.
   */
  public static StartScreenProductsUseCase2 newInstance(Provider<PublicRepository> provider) {
    return new StartScreenProductsUseCase2(provider.get());
  }

  @Override
  public StartScreenProductsUseCase2 get() {
    return newInstance(provider);
  }
}
