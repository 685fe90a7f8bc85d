package app.usecase;

import app.repository.MapRepository;

import javax.inject.Provider;

/**
 * Every get() creates a new MapByIdUseCase with a MapRepository from the provider, and nothing is
 * cached.
 */
public final class LocationApiFactory implements dagger.internal.Factory<MapByIdUseCase> {
  private final Provider<MapRepository> provider;

  public LocationApiFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static LocationApiFactory create(Provider<MapRepository> provider) {
    return new LocationApiFactory(provider);
  }

  public static MapByIdUseCase newInstance(Provider<MapRepository> provider) {
    return new MapByIdUseCase(provider.get());
  }

  @Override
  public MapByIdUseCase get() {
    return newInstance(provider);
  }
}
