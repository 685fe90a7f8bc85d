package app.usecase;

import app.repository.PublicRepository;

import javax.inject.Provider;

/**
 * Every get() creates a new MapSizeTask with a repository from the provider, and nothing is
 * cached.
 */
public final class MapSizeTaskFactory implements dagger.internal.Factory<MapSizeTask> {
  private final Provider<PublicRepository> provider;

  public MapSizeTaskFactory(Provider<PublicRepository> provider) {
    this.provider = provider;
  }

  public static MapSizeTaskFactory create(Provider<PublicRepository> provider) {
    return new MapSizeTaskFactory(provider);
  }

  public static MapSizeTask newInstance(Provider<PublicRepository> provider) {
    return new MapSizeTask(provider.get());
  }

  @Override
  public MapSizeTask get() {
    return newInstance(provider);
  }
}
