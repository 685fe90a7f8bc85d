/*
 * Dagger factory producing TourDetailsUseCase. Each get() takes a UserRepository from the provider
 * and wraps it in a new use case, with no caching or scoping here.
 */
package app.usecase;

import app.repository.UserRepository;

import javax.inject.Provider;

public final class LocationTaskFactory implements dagger.internal.Factory<TourDetailsUseCase> {
  private final Provider<UserRepository> provider;

  public LocationTaskFactory(Provider<UserRepository> provider) {
    this.provider = provider;
  }

  public static LocationTaskFactory create(Provider<UserRepository> provider) {
    return new LocationTaskFactory(provider);
  }

  /**
   * Resolves the provider on every call, so each use case gets whatever repository the provider
   * hands out at that time.
   */
  public static TourDetailsUseCase newInstance(Provider<UserRepository> provider) {
    return new TourDetailsUseCase(provider.get());
  }

  @Override
  public TourDetailsUseCase get() {
    return newInstance(provider);
  }
}
