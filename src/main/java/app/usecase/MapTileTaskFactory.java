package app.usecase;

import app.repository.PublicRepository;

import javax.inject.Provider;

/**
 * Every get() creates a new MapTileTask with a repository from the provider, and nothing is
 * cached.
 */
public final class MapTileTaskFactory implements dagger.internal.Factory<MapTileTask> {
  private final Provider<PublicRepository> provider;

  public MapTileTaskFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static MapTileTaskFactory create(Provider<PublicRepository> provider) {
    return new MapTileTaskFactory(provider);
  }

  public static MapTileTask newInstance(Provider<PublicRepository> provider) {
    return new MapTileTask(provider.get());
  }

  @Override
  public MapTileTask get() {
    return newInstance(provider);
  }
}
