package app.usecase;

import app.repository.MapRepository;

import javax.inject.Provider;

/**
 * Every get() creates a new MarkMapDownloadedUseCase with a MapRepository from the provider, and nothing is
 * cached.
 */
public final class LocationApiFactory implements dagger.internal.Factory<MarkMapDownloadedUseCase> {
  private final Provider<MapRepository> provider;

  public LocationApiFactory(Provider<MapRepository> provider) {
    this.provider = provider;
  }

  public static LocationApiFactory create(Provider<MapRepository> provider) {
    return new LocationApiFactory(provider);
  }

  public static MarkMapDownloadedUseCase newInstance(Provider<MapRepository> provider) {
    return new MarkMapDownloadedUseCase(provider.get());
  }

  @Override
  public MarkMapDownloadedUseCase get() {
    return newInstance(provider);
  }
}
